/*
 * Error callback that casts the received item to a Throwable and logs it at debug level under the
 * activity tag, with a save-button message.
 */
package app.imagesaver;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

import xyz.dravanix.instadownloader.repost.RegramActivity;

public final class SaveFailureLogger<T> implements Consumer {
    public static final SaveFailureLogger instance = new SaveFailureLogger<>();

    @Override
    public void accept(Object item) {
        Throwable error = (Throwable) item;
        Log.d(RegramActivity.TAG, "saveButton failed : ", error);
    }
}
