// Shrunk name of com.bumptech.glide.RequestManager: the app's GlideRequestManager extends it. e and
// f_3 are its glide and context. Each shrunk method hands on to the real one, and the real one
// calls the shrunk one, so the app's overrides run under either name: i as, j asBitmap, k
// asDrawable, m load(String).
package m.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

@SuppressWarnings("unchecked")
public class i_2 extends RequestManager {
    protected final Glide e;
    protected final Context f_3;

    public i_2(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
        this.e = glide;
        this.f_3 = context;
    }

    public h i(Class resourceClass) {
        return new h(e, this, resourceClass, f_3);
    }

    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return i(resourceClass);
    }

    public h j() {
        return (h) super.asBitmap();
    }

    @Override
    public RequestBuilder<android.graphics.Bitmap> asBitmap() {
        return j();
    }

    public h k() {
        return (h) super.asDrawable();
    }

    @Override
    public RequestBuilder<Drawable> asDrawable() {
        return k();
    }

    public h m(String model) {
        return (h) super.load(model);
    }

    @Override
    public RequestBuilder<Drawable> load(String model) {
        return m(model);
    }
}
