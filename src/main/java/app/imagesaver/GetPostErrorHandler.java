package app.imagesaver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Objects;

import kotlin.Unit;

import p.q.c.h;
import xyz.dravanix.instadownloader.error.ErrorActivity;
import xyz.dravanix.instadownloader.repost.RegramActivity;

/**
 * Handles a failed post fetch in order: log it, flag the crash report, then replace this screen
 * with the error screen.
 */
public final class GetPostErrorHandler extends p.q.c.i_2 implements p.q.b.l_2<Throwable, Unit> {
    public final RegramActivity activity;

    public GetPostErrorHandler(RegramActivity regramActivity) {
        super(1);
        this.activity = regramActivity;
    }

    @Override // p.q.b.l_2
    public Unit e(Throwable th) {
        Throwable th2 = th;
        h.e(th2, "it");
        String name = RegramActivity.class.getName();
        Log.d(name, "getPost onError : " + th2);
        RegramActivity regramActivity = this.activity;
        String str = RegramActivity.TAG;
        Objects.requireNonNull(regramActivity);
        m.e.d.c firebaseApp = m.e.d.c.b();
        firebaseApp.a();
        m.e.d.n.d crashlytics = firebaseApp.d_4.a(m.e.d.n.d.class);
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        h.b(crashlytics, "FirebaseCrashlytics.getInstance()");
        // The custom key regram_error_key is stored as the string "true".
        String bool = Boolean.toString(true);
        m.e.d.n.e.k.u_2 controller = crashlytics.a.g;
        Objects.requireNonNull(controller);
        setKey: {
            try {
                controller.d_4.c("regram_error_key", bool);
            } catch (IllegalArgumentException e) {
                Context context = controller.a_4;
                // Only debuggable builds rethrow; release builds log and skip persisting the key
                if (!(context != null && (context.getApplicationInfo().flags & 2) != 0)) {
                    m.e.d.n.e.b.a.d("Attempting to set custom attribute with null key, ignoring.");
                    break setKey;
                } else {
                    throw e;
                }
            }
            // Reached only when storing the key did not throw; otherwise the break skips it.
            controller.e.b(new m.e.d.n.e.k.n_2(controller, controller.d_4.a()));
        }
        ErrorActivity errorActivity = ErrorActivity.INSTANCE;
        PostViewModel postViewModel = regramActivity.viewModel;
        if (postViewModel != null) {
            // A link that was never set is sent as an empty string.
            String str2 = (String) postViewModel.getLink().getValue();
            if (str2 == null) {
                str2 = "";
            }
            h.d(str2, "viewModel.link.value ?: \"\"");
            h.e(regramActivity, "context");
            h.e(str2, "link");
            Intent intent = new Intent(regramActivity, ErrorActivity.class);
            intent.putExtra("android.intent.extra.TEXT", str2);
            regramActivity.startActivity(intent);
            // Finishing after starting the error screen keeps back navigation from returning to
            // the failed post.
            regramActivity.finish();
            return Unit.INSTANCE;
        }
        h.k("viewModel");
        throw null;
    }
}
