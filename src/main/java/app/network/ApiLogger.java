/*
 * Sends each line from an OkHttp logging interceptor to the Android debug log under the tag
 * API_LOGGER.
 */
package app.network;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.d("API_LOGGER", message);
    }
}
