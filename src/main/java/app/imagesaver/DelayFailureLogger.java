/*
 * Error callback for the delayed sidecar downloads: casts the received item to a Throwable and
 * logs it at debug level under the activity tag.
 */
package app.imagesaver;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

import xyz.dravanix.instadownloader.repost.RegramActivity;

public final class DelayFailureLogger<T> implements Consumer {
    public static final DelayFailureLogger instance = new DelayFailureLogger<>();

    @Override
    public void accept(Object item) {
        Throwable error = (Throwable) item;
        Log.d(RegramActivity.TAG, "delay failed : ", error);
    }
}
