package app.network;

import android.util.Log;

public final class ApiLogger implements r.q0.a.b {
    @Override
    public void a(String message) {
        // Uses the same tag as ApiMessageLogger, so filtering on API_LOGGER shows both clients.
        Log.d("API_LOGGER", message);
    }
}
