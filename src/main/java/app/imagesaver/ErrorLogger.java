package app.imagesaver;

import android.util.Log;

/**
 * Shared error consumer for the submit button. It only logs at debug level and does not rethrow.
 */
public final class ErrorLogger<T> implements n.b.a.e.b {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public void a(Object obj) {
        Log.d(DownloadDialogFragment.TAG, "submit button failed", (Throwable) obj);
    }
}
