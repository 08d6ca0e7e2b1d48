package app.ads2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends m.c.a.i_2 {
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every typed request is built as a GlideRequestBuilder, which is what makes the casts in
        // k, m and r hold.
        return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String model) {
        RequestBuilder builder = asDrawable();
        builder.load(model);
        return (GlideRequestBuilder) builder;
    }

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Same as m, but typed, so callers need no cast.
     */
    public GlideRequestBuilder<Drawable> r(String model) {
        RequestBuilder builder = asDrawable();
        builder.load(model);
        return (GlideRequestBuilder) builder;
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        // Options of any other class are merged into a new GlideRequestOptions, so super.p always
        // receives this subclass.
        if (!(options instanceof GlideRequestOptions)) {
            options = new GlideRequestOptions().applyOptions(options);
        }
        super.setRequestOptions(options);
    }
}
