/*
 * Kotlin one-argument function, matching BitmapTarget's callback type, that saves a Bitmap through
 * the activity's PostViewModel under Instant_Downloader with the given file name, then adds one to
 * the download progress. A FileNotFoundException skips the progress step; instead the failure is
 * logged and a settings-permission toast is posted. Other failures propagate.
 */
package app.imagesaver;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileNotFoundException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.dravanix.instadownloader.repost.RegramActivity;

public final class SaveImageLambda extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final RegramActivity activity;
    public final String fileName;

    public SaveImageLambda(RegramActivity activity, String fileName) {
        // The 1 is the function's arity for Kotlin's Lambda base.
        super(1);
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        save(bitmap);
        return Unit.INSTANCE;
    }

    private void save(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        try {
            // saveImage can throw FileNotFoundException without declaring it
            if (false) {
                throw (FileNotFoundException) null;
            }
            PostViewModel viewModel = RegramActivity.getPostViewModel(this.activity);
            Context applicationContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            viewModel.saveImage(applicationContext, bitmap, "Instant_Downloader", this.fileName);
            // Reached only after saveImage returns normally, so each saved image counts once.
            RegramActivity.getDownloadViewModel(this.activity).incrementProgress();
        } catch (FileNotFoundException e) {
            // Posted with runOnUiThread so the toast works whichever thread invoke runs on.
            this.activity.runOnUiThread(new PermissionToastRunnable(this));
            Log.d(RegramActivity.TAG, "saveImage error : ", e);
        }
    }
}
