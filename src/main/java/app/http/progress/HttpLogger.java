package app.http.progress;

import android.util.Log;

/**
 * Sends each HTTP log line to logcat at debug level under the API_LOGGER tag.
 */
public final class HttpLogger implements r.q0.a.b {
    @Override
    public void a(String message) {
        Log.d("API_LOGGER", message);
    }
}
