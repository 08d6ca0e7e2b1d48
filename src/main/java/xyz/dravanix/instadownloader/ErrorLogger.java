/*
 * Logs errors from an RxJava subscription at debug level under SplashActivity's class name,
 * through one shared instance.
 */
package xyz.dravanix.instadownloader;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogger<T> implements Consumer {

    /**
     * self instance
     */
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public void accept(Object error) {
        // RxJava hands a Throwable to an error consumer, so the cast holds.
        Throwable throwable = (Throwable) error;
        Log.d(SplashActivity.class.getName(), "regram activity start failed", throwable);
    }

}
