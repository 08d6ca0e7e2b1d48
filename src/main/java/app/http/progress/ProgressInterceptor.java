/*
 * OkHttp interceptor that swaps each response body for a ProgressResponseBody, so reading the body
 * reports bytes read to the listener given at construction. The response is rebuilt field by field
 * with only the body replaced. Progress is reported as the caller reads, not inside intercept.
 */
package app.http.progress;

import java.util.Objects;

import java.io.IOException;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;

public final class ProgressInterceptor implements Interceptor {
    public final ProgressListener listener;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Proceeding first means only the returned response is wrapped; the request passes on
        // unchanged.
        Response response = chain.proceed(chain.request());
        Request request = response.request();
        Protocol protocol = response.protocol();
        int code = response.code();
        String message = response.message();
        Handshake handshake = response.handshake();
        Headers headers = response.headers();
        Response networkResponse = response.networkResponse();
        Response cacheResponse = response.cacheResponse();
        Response priorResponse = response.priorResponse();
        long sentRequestAtMillis = response.sentRequestAtMillis();
        long receivedResponseAtMillis = response.receivedResponseAtMillis();
        Exchange exchange = response.exchange();
        ResponseBody body = response.body();
        // A response with no body throws NullPointerException here.
        Objects.requireNonNull(body);
        ProgressResponseBody progressResponseBody = new ProgressResponseBody(body, this.listener);
        // These checks throw IllegalStateException for a negative code or a missing request,
        // protocol or message; only a response passing all four is rebuilt.
        if (!(code >= 0)) {
            throw new IllegalStateException(("code < 0: " + code).toString());
        } else if (request == null) {
            throw new IllegalStateException("request == null".toString());
        } else if (protocol == null) {
            throw new IllegalStateException("protocol == null".toString());
        } else if (message != null) {
            // Every other field is copied from the original, including the exchange, so only
            // reading the body differs.
            return new Response(request, protocol, message, code, handshake, headers, progressResponseBody, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
        } else {
            throw new IllegalStateException("message == null".toString());
        }
    }

    public ProgressInterceptor(ProgressListener progressListener) {
        this.listener = progressListener;
    }
}
