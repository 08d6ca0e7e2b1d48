package app.network;

import android.util.Log;

public final class ApiMessageLogger implements r.q0.a.b {
    @Override
    public void a(String message) {
        // Logs at debug level under the API_LOGGER tag it shares with ApiLogger.
        Log.d("API_LOGGER", message);
    }
}
