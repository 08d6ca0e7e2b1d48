/*
 * Handles a failed post fetch on the repost screen by logging the error, flagging the failure as a
 * Crashlytics custom key, and then replacing the screen with the error screen, which carries the
 * post link. The key is first written into user metadata and only then persisted on the
 * controller's background worker; a rejected key skips that write. The link comes from the
 * activity's view model, so that view model must be assigned before this runs.
 */
package app.imagesaver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.dravanix.instadownloader.error.ErrorActivity;
import xyz.dravanix.instadownloader.repost.RegramActivity;

/**
 * Kotlin function object of one argument (the arity passed to super) that keeps the repost
 * activity it reports on; invoke either returns Unit or throws.
 */
public final class GetPostErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final RegramActivity activity;

    public GetPostErrorHandler(RegramActivity regramActivity) {
        super(1);
        this.activity = regramActivity;
    }

    @Override
    public Unit invoke(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        String name = RegramActivity.class.getName();
        Log.d(name, "getPost onError : " + error);
        RegramActivity regramActivity = this.activity;
        Objects.requireNonNull(regramActivity);
        // Crashlytics is reached through the default FirebaseApp's component runtime, so a deleted
        // app or a missing component throws here before any key is set.
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        FirebaseCrashlytics crashlytics = firebaseApp.componentRuntime.get(FirebaseCrashlytics.class);
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        Intrinsics.checkExpressionValueIsNotNull(crashlytics, "FirebaseCrashlytics.getInstance()");
        // The key's value is the string "true", so it only marks that a fetch failed; it does not
        // describe the error.
        String keyValue = Boolean.toString(true);
        CrashlyticsController controller = crashlytics.core.controller;
        Objects.requireNonNull(controller);
        setKey: {
            try {
                controller.userMetadata.setCustomKey("regram_error_key", keyValue);
            } catch (IllegalArgumentException e) {
                Context context = controller.context;
                // Only debuggable builds rethrow; release builds log and skip persisting the key
                if (!(context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)) {
                    Logger.DEFAULT_LOGGER.d("Attempting to set custom attribute with null key, ignoring.");
                    break setKey;
                } else {
                    throw e;
                }
            }
            // This runs only when setCustomKey succeeded, because the labeled break above jumps
            // past it; a rejected key is therefore never written out.
            controller.backgroundWorker.submit(new CrashlyticsController.KeyDataWriter(controller, controller.userMetadata.getCustomKeys()));
        }
        PostViewModel postViewModel = regramActivity.viewModel;
        if (postViewModel != null) {
            String link = postViewModel.getLink().getValue();
            // An unset link becomes an empty string, so the error screen always receives the
            // extra.
            if (link == null) {
                link = "";
            }
            Intrinsics.checkNotNullExpressionValue(link, "viewModel.link.value ?: \"\"");
            Intrinsics.checkNotNullParameter(regramActivity, "context");
            Intrinsics.checkNotNullParameter(link, "link");
            Intent intent = new Intent(regramActivity, ErrorActivity.class);
            // The link goes under the standard send-text extra key so that the error screen can
            // read it back.
            intent.putExtra("android.intent.extra.TEXT", link);
            regramActivity.startActivity(intent);
            // Finishing removes the failed screen from the back stack, so pressing Back on the
            // error screen does not return to it.
            regramActivity.finish();
            return Unit.INSTANCE;
        }
        // If the view model was never assigned, this throws UninitializedPropertyAccessException
        // and no error screen is opened.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
