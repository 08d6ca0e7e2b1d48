/*
 * Receives running bytes read, content length and end-of-body flag from ProgressSource.
 */
package app.http.progress;

public interface ProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
