/*
 * Loads an image URL into an ImageView through the view's Glide request manager, as a drawable
 * decoded in ARGB_8888.
 */
package app.imagesaver;

import android.widget.ImageView;

import app.ads.ViewUtils;
import app.ads2.GlideRequestBuilder;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader {
    public static final void loadImage(ImageView imageView, final String url) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");

        GlideRequestBuilder request = ViewUtils.getRequestManager(imageView).asDrawable();
        request.load(url);
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image keeps its source size instead
        // of the view's bounds.
        request.apply(new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE).format(DecodeFormat.PREFER_ARGB_8888))
                .into(imageView);
    }
}
