/*
 * Response body wrapper that reports read progress: length and type come straight from the wrapped
 * body, while source hands out a buffered ProgressSource that counts bytes as they are consumed.
 */
package app.http.progress;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {
    public BufferedSource bufferedSource;
    public final ProgressListener listener;
    public final ResponseBody responseBody;

    @Override
    public long contentLength() {
        return this.responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.responseBody.contentType();
    }

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public BufferedSource source() {
        // Built once and reused, so every source() call shares one byte count; a second wrapper
        // would restart the total at 0.
        if (this.bufferedSource == null) {
            BufferedSource source = this.responseBody.source();
            this.bufferedSource = Okio.buffer(new ProgressSource(this, source, source));
        }
        BufferedSource buffered = this.bufferedSource;
        Objects.requireNonNull(buffered);
        return buffered;
    }
}
