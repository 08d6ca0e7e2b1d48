// Shrunk name of com.bumptech.glide.load.resource.transcode.ResourceTranscoder: a is transcode.
package m.c.a.m.w.i;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public interface e_2<Z, R> extends ResourceTranscoder<Z, R> {
    Resource<R> a(Resource<Z> toTranscode, Options options);

    @Override
    default Resource<R> transcode(Resource<Z> toTranscode, Options options) {
        return a(toTranscode, options);
    }
}
