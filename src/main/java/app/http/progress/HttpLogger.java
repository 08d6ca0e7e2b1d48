/*
 * Sends each OkHttp logging-interceptor line to Android's debug log under tag API_LOGGER.
 */
package app.http.progress;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.d("API_LOGGER", message);
    }
}
