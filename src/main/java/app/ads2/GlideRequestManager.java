package app.ads2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import m.c.a.n.m_2;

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

    public GlideRequestManager(m.c.a.c glide, m.c.a.n.h lifecycle, m_2 treeNode, Context context) {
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
    public void p(m.c.a.q.e_2 options) {
        // Options of any other class are merged into a new GlideRequestOptions, so super.p always
        // receives this subclass.
        if (!(options instanceof GlideRequestOptions)) {
            options = new GlideRequestOptions().applyOptions(options);
        }
        super.p(options);
    }
}
