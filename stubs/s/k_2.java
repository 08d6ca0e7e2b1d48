// Shrunk name of okio.ForwardingSource: l0(sink, byteCount) is read(sink, byteCount).
package s;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public abstract class k_2 extends ForwardingSource {
    public k_2(Source delegate) {
        super(delegate);
    }

    public long l0(Buffer sink, long byteCount) throws IOException {
        return super.read(sink, byteCount);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return l0(sink, byteCount);
    }
}
