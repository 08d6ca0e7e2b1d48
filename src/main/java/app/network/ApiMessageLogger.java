/*
 * Writes each OkHttp logging interceptor line for InstagramApiFactory's client to the Android
 * debug log under the tag API_LOGGER.
 */
package app.network;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiMessageLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.d("API_LOGGER", message);
    }
}
