package app.talremex;

import android.util.Log;

/**
 * Stateless shared handler that logs submit-button stream failures at debug level under the
 * dialog's TAG.
 */
public final class SubmitFailureLogger<T> implements n.b.a.e.b {
    public static final SubmitFailureLogger INSTANCE = new SubmitFailureLogger<>();

    @Override
    public void a(Object o) {
        Throwable throwable = (Throwable) o;
        Log.d(DeleteDialogFragment.TAG,"submit button failed", throwable);
    }
}
