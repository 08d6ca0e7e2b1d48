package app.talremex;

import android.util.Log;

/**
 * Stateless shared handler that logs cancel-button stream failures at debug level under the
 * dialog's TAG.
 */
public final class CancelFailureLogger<T> implements n.b.a.e.b {
    public static final CancelFailureLogger INSTANCE = new CancelFailureLogger<>();

    @Override
    public void a(Object o) {
        Throwable throwable = (Throwable) o;
        Log.d(DeleteDialogFragment.TAG,"cancel button failed", throwable);
    }
}
