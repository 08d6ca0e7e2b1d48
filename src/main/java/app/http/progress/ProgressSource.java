package app.http.progress;

import s.a0;
import s.e_2;
import s.k_2;

/**
 * Forwarding source that adds each read to a running total and reports that total to the body's
 * listener.
 */
public final class ProgressSource extends k_2 {
    public final ProgressResponseBody body;
    public final a0 source;
    public long totalBytes;

    @Override
    public long l0(e_2 sink, long byteCount) {
        long readBytes = super.l0(sink, byteCount);
        long counted = 0;
        // A read of -1 marks end of stream and adds nothing to the total.
        if (((int) readBytes) != -1) {
            counted = readBytes;
        }
        this.totalBytes += counted;
        ProgressListener progressListener = this.body.listener;
        if (progressListener != null) {
            // Called after every read, including the final one where done is set. At that point
            // the total equals all bytes read.
            progressListener.update(this.totalBytes, this.body.responseBody.a(), ((int) readBytes) == -1);
        }
        return readBytes;
    }

    public ProgressSource(ProgressResponseBody progressResponseBody, a0 source, a0 delegate) {
        super(delegate);
        this.body = progressResponseBody;
        this.source = source;
    }
}
