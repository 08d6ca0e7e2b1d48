/*
 * Counts bytes read from the wrapped body source and, after each read, reports the running total,
 * content length and an end flag to the body's listener.
 */
package app.http.progress;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {
    public final ProgressResponseBody body;
    public final Source source;
    public long totalBytes;

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long readBytes = super.read(sink, byteCount);
        long counted = 0;
        // A result of -1 marks the end: nothing is added and done is true. Example: reads of 8192,
        // 8192 and 3616 report up to 20000 with done false, then -1 reports 20000 with done true.
        if (((int) readBytes) != -1) {
            counted = readBytes;
        }
        this.totalBytes += counted;
        ProgressListener progressListener = this.body.listener;
        if (progressListener != null) {
            progressListener.update(this.totalBytes, this.body.responseBody.contentLength(), ((int) readBytes) == -1);
        }
        return readBytes;
    }

    public ProgressSource(ProgressResponseBody progressResponseBody, Source source, Source delegate) {
        super(delegate);
        this.body = progressResponseBody;
        this.source = source;
    }
}
