package app.http.progress;

import java.util.Objects;

import r.b0;
import r.l0;

import s.h;

/**
 * Keeps the original body's length and type but reads through a ProgressSource so the listener
 * sees every byte.
 */
public final class ProgressResponseBody extends l0 {
    public h bufferedSource;
    public final ProgressListener listener;
    public final l0 responseBody;

    @Override
    public long a() {
        return this.responseBody.a();
    }

    @Override
    public b0 b() {
        return this.responseBody.b();
    }

    public ProgressResponseBody(l0 responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public h c() {
        // Wrapped once and cached, so repeated calls share one buffer and one running byte count.
        if (this.bufferedSource == null) {
            h source = this.responseBody.c();
            this.bufferedSource = n.b.a.h.a.i(new ProgressSource(this, source, source));
        }
        h buffered = this.bufferedSource;
        Objects.requireNonNull(buffered);
        return buffered;
    }
}
