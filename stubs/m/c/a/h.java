// Shrunk name of com.bumptech.glide.RequestBuilder: the app's GlideRequestBuilder extends it. Each
// shrunk method hands on to the real one, and the real one calls the shrunk one, so the app's
// overrides run under either name: E skipMemoryCache, f decode, m optionalCenterCrop, n
// optionalCenterInside, q optionalFitCenter, s override, y sizeMultiplier, z onlyRetrieveFromCache,
// d circleCrop, N and O load, M into(ImageView). C(strategy, transformation) is the package-private
// transform that circleCrop runs.
package m.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.target.ViewTarget;

import m.c.a.q.a;

@SuppressWarnings("unchecked")
public class h<TranscodeType> extends RequestBuilder<TranscodeType> implements a {
    protected h(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public a E(boolean skip) {
        return (a) super.skipMemoryCache(skip);
    }

    @Override
    public RequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (RequestBuilder<TranscodeType>) E(skip);
    }

    public a f(Class resourceClass) {
        return (a) super.decode(resourceClass);
    }

    @Override
    public RequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (RequestBuilder<TranscodeType>) f(resourceClass);
    }

    public a m() {
        return (a) super.optionalCenterCrop();
    }

    @Override
    public RequestBuilder<TranscodeType> optionalCenterCrop() {
        return (RequestBuilder<TranscodeType>) m();
    }

    public a n() {
        return (a) super.optionalCenterInside();
    }

    @Override
    public RequestBuilder<TranscodeType> optionalCenterInside() {
        return (RequestBuilder<TranscodeType>) n();
    }

    public a q() {
        return (a) super.optionalFitCenter();
    }

    @Override
    public RequestBuilder<TranscodeType> optionalFitCenter() {
        return (RequestBuilder<TranscodeType>) q();
    }

    public a s(int width, int height) {
        return (a) super.override(width, height);
    }

    @Override
    public RequestBuilder<TranscodeType> override(int width, int height) {
        return (RequestBuilder<TranscodeType>) s(width, height);
    }

    public a y(float multiplier) {
        return (a) super.sizeMultiplier(multiplier);
    }

    @Override
    public RequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
        return (RequestBuilder<TranscodeType>) y(multiplier);
    }

    public a z(boolean flag) {
        return (a) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public RequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (RequestBuilder<TranscodeType>) z(flag);
    }

    public a d() {
        return (a) super.circleCrop();
    }

    @Override
    public RequestBuilder<TranscodeType> circleCrop() {
        return (RequestBuilder<TranscodeType>) d();
    }

    public a C(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        return (a) downsample(strategy).transform(transformation);
    }

    public h N(Object model) {
        return (h) super.load(model);
    }

    @Override
    public RequestBuilder<TranscodeType> load(Object model) {
        return N(model);
    }

    public h O(String model) {
        return (h) super.load(model);
    }

    @Override
    public RequestBuilder<TranscodeType> load(String model) {
        return O(model);
    }

    public ViewTarget<ImageView, TranscodeType> M(ImageView view) {
        return into(view);
    }
}
