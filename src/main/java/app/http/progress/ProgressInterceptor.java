package app.http.progress;

import java.util.Objects;

import r.a0;
import r.e0;
import r.f0;
import r.k0;
import r.l0;
import r.p0.h.g;
import r.x;
import r.y;

/**
 * Lets the request proceed, then rebuilds the response with its body swapped for one that reports
 * read progress to the listener.
 */
public final class ProgressInterceptor implements a0 {
    public final ProgressListener listener;

    @Override
    public k0 a(a0.a chain) {
        g realChain = (g) chain;
        // Proceeds with the chain's own request unchanged. Only the response is rebuilt.
        k0 response = realChain.c(realChain.f);
        f0 request = response.e;
        e0 protocol = response.f;
        int code = response.h_3;
        String message = response.g;
        x handshake = response.i;
        y.a headers = response.j.k();
        k0 networkResponse = response.l;
        k0 cacheResponse = response.m_3;
        k0 priorResponse = response.n;
        long sentRequestAtMillis = response.o;
        long receivedResponseAtMillis = response.p_4;
        r.p0.g.c exchange = response.q;
        l0 body = response.k;
        // A response with no body fails here with NullPointerException and never reaches the
        // progress wrapper.
        Objects.requireNonNull(body);
        ProgressResponseBody progressResponseBody = new ProgressResponseBody(body, this.listener);
        // Every field except the body is copied unchanged into the new response. A negative code,
        // or a missing request, protocol or message, throws IllegalStateException.
        if (!(code >= 0)) {
            throw new IllegalStateException(("code < 0: " + code).toString());
        } else if (request == null) {
            throw new IllegalStateException("request == null".toString());
        } else if (protocol == null) {
            throw new IllegalStateException("protocol == null".toString());
        } else if (message != null) {
            return new k0(request, protocol, message, code, handshake, headers.c(), progressResponseBody, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
        } else {
            throw new IllegalStateException("message == null".toString());
        }
    }

    public ProgressInterceptor(ProgressListener progressListener) {
        this.listener = progressListener;
    }
}
