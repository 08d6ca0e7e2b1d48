package app.imagesaver;

import android.util.Log;

/**
 * Shared stateless instance. The item is logged as a Throwable, so any other type fails the cast.
 */
public final class CancelErrorConsumer<T> implements n.b.a.e.b {
    public static final CancelErrorConsumer INSTANCE = new CancelErrorConsumer<>();

    @Override
    public void a(Object it) {
        Log.d(DownloadDialogFragment.TAG, "cancel button failed", (Throwable) it);
    }
}
