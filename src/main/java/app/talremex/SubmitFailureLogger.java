/*
 * Logs an error from the dialog's delete-click stream at debug level under DeleteDialogFragment's
 * tag, with one stateless INSTANCE shared by every user.
 */
package app.talremex;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

public final class SubmitFailureLogger<T> implements Consumer {
    public static final SubmitFailureLogger INSTANCE = new SubmitFailureLogger<>();

    @Override
    public void accept(Object error) {
        Throwable throwable = (Throwable) error;
        Log.d(DeleteDialogFragment.TAG,"submit button failed", throwable);
    }
}
