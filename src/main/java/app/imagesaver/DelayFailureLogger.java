package app.imagesaver;

import android.util.Log;

import xyz.dravanix.instadownloader.repost.RegramActivity;

/**
 * Shared stateless error callback. The failure is only logged at debug level, never rethrown.
 */
public final class DelayFailureLogger<T> implements n.b.a.e.b {
    public static final DelayFailureLogger instance = new DelayFailureLogger<>();

    @Override
    public void a(Object o) {
        Throwable th = (Throwable) o;
        RegramActivity regramActivity = RegramActivity.INSTANCE;
        String str = RegramActivity.TAG;
        Log.d(str, "delay failed : ", th);
    }
}
