// Shrunk name of com.bumptech.glide.load.ResourceDecoder: a is decode, b is handles.
package m.c.a.m;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface q_2<T, Z> extends ResourceDecoder<T, Z> {
    Resource<Z> a(T source, int width, int height, Options options) throws IOException;

    boolean b(T source, Options options) throws IOException;

    @Override
    default Resource<Z> decode(T source, int width, int height, Options options) throws IOException {
        return a(source, width, height, options);
    }

    @Override
    default boolean handles(T source, Options options) throws IOException {
        return b(source, options);
    }
}
