/*
 * Logs any Rx error it receives at debug level under DownloadDialogFragment's tag. Its one shared
 * instance serves as that fragment's errorHandler.
 */
package app.imagesaver;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogger<T> implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public void accept(Object error) {
        Log.d(DownloadDialogFragment.TAG, "submit button failed", (Throwable) error);
    }
}
