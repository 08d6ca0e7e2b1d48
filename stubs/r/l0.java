// Shrunk name of okhttp3.ResponseBody: a() is contentLength(), b() contentType(), c() source().
package r;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public abstract class l0 extends ResponseBody {
    public abstract long a();

    public abstract MediaType b();

    public abstract BufferedSource c();

    @Override
    public long contentLength() {
        return a();
    }

    @Override
    public MediaType contentType() {
        return b();
    }

    @Override
    public BufferedSource source() {
        return c();
    }
}
