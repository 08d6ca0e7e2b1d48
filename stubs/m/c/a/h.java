// Shrunk name of com.bumptech.glide.RequestBuilder: the app's GlideRequestBuilder extends it.
package m.c.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class h<TranscodeType> extends RequestBuilder<TranscodeType> {
    protected h(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
