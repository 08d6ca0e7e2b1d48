package app.ads2;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import m.c.a.m.w.d.k_2;
import m.c.a.m.w.d.m_2;

/**
 * Request builder whose overrides cast results back to this type, so fluent chains keep the
 * subclass.
 */
public class GlideRequestBuilder<TranscodeType> extends m.c.a.h<TranscodeType> implements Cloneable {
    @Override
    public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @Override
    public m.c.a.q.a E(boolean skip) {
        return (GlideRequestBuilder) super.E(skip);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        // A null listener is ignored. The list is created on the first add and keeps call order,
        // duplicates included.
        return (GlideRequestBuilder) super.addListener(listener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (GlideRequestBuilder) super.apply(options);
    }

    @Override
    public m.c.a.h N(Object model) {
        // Both model setters store the model and set N the same way. Keep them in step when
        // changing either one.
        return (GlideRequestBuilder) super.N(model);
    }

    @Override
    public m.c.a.h O(String model) {
        return (GlideRequestBuilder) super.O(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Replacing the transition options also clears M.
        return (GlideRequestBuilder) super.transition(transitionOptions);
    }

    @Override
    public m.c.a.q.a d() {
        return (GlideRequestBuilder) C(m_2.b, new k_2());
    }

    @Override
    public m.c.a.q.a f(Class resourceClass) {
        return (GlideRequestBuilder) super.f(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }

    @Override
    public m.c.a.q.a m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public m.c.a.q.a n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public m.c.a.q.a q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    public m.c.a.q.a s(int width, int height) {
        return (GlideRequestBuilder) super.s(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key key) {
        return (GlideRequestBuilder) super.signature(key);
    }

    @Override
    public m.c.a.q.a y(float multiplier) {
        return (GlideRequestBuilder) super.y(multiplier);
    }

    @Override
    public m.c.a.q.a z(boolean flag) {
        return (GlideRequestBuilder) super.z(flag);
    }

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequestBuilder<TranscodeType> applyOptions(BaseRequestOptions<?> options) {
        return (GlideRequestBuilder) super.apply(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // e_4 delegates here, so every copy comes back as this subclass.
        return (GlideRequestBuilder) super.clone();
    }
}
