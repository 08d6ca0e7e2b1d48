package app.http.progress;

import java.util.Objects;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import r.a0;
import r.l0;

/**
 * Lets the request proceed, then rebuilds the response with its body swapped for one that reports
 * read progress to the listener.
 */
public final class ProgressInterceptor implements a0 {
    public final ProgressListener listener;

    @Override
    public Response a(Interceptor.Chain chain) throws IOException {
        // Proceeds with the chain's own request unchanged. Only the response is rebuilt.
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // A response with no body fails here with NullPointerException and never reaches the
        // progress wrapper.
        Objects.requireNonNull(body);
        ProgressResponseBody progressResponseBody = new ProgressResponseBody(body, this.listener);
        // Every field except the body is copied unchanged into the new response. A negative code,
        // or a missing request, protocol or message, throws IllegalStateException.
        return response.newBuilder().body(progressResponseBody).build();
    }

    public ProgressInterceptor(ProgressListener progressListener) {
        this.listener = progressListener;
    }
}
