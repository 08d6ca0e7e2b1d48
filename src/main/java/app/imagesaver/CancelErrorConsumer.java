/*
 * Shared, stateless error consumer that only logs the throwable at debug level under
 * DownloadDialogFragment's tag; the error is not rethrown.
 */
package app.imagesaver;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

public final class CancelErrorConsumer<T> implements Consumer {
    public static final CancelErrorConsumer INSTANCE = new CancelErrorConsumer<>();

    @Override
    public void accept(Object it) {
        Log.d(DownloadDialogFragment.TAG, "cancel button failed", (Throwable) it);
    }
}
