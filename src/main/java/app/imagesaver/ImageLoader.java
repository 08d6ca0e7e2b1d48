package app.imagesaver;

import android.widget.ImageView;

import app.ads.ViewUtils;
import app.ads2.GlideRequestBuilder;
import p.q.c.h;

public final class ImageLoader {
    public static final void loadImage(ImageView imageView, final String url) {
        h.e(imageView, "imageView");

        GlideRequestBuilder request = (GlideRequestBuilder) ViewUtils.getRequestManager(imageView).k();
        request.J = url;
        request.N = true;
        // Integer.MIN_VALUE on both sides is Glide's original-size sentinel. PREFER_ARGB_8888 asks
        // for full-colour decoding.
        request.S(((m.c.a.q.e_2) new m.c.a.q.e_2().s(Integer.MIN_VALUE, Integer.MIN_VALUE)).j(m.c.a.m.b.PREFER_ARGB_8888))
                .M(imageView);
    }
}
