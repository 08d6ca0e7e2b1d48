package app.ads2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends m.c.a.i_2 {
    @Override
    public m.c.a.h i(Class resourceClass) {
        // Every typed request is built as a GlideRequestBuilder, which is what makes the casts in
        // k, m and r hold.
        return new GlideRequestBuilder(this.e, this, resourceClass, this.f_3);
    }

    @Override
    public m.c.a.h j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public m.c.a.h k() {
        return (GlideRequestBuilder) i(Drawable.class);
    }

    @Override
    public m.c.a.h m(String model) {
        m.c.a.h builder = k();
        builder.O(model);
        return (GlideRequestBuilder) builder;
    }

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Same as m, but typed, so callers need no cast.
     */
    public GlideRequestBuilder<Drawable> r(String model) {
        m.c.a.h builder = k();
        builder.O(model);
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
