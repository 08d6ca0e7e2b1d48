// Shrunk name of com.bumptech.glide.request.RequestOptions: the app's GlideRequestOptions extends it.
// Each shrunk method hands on to the real one, and the real one calls the shrunk one, so the app's
// overrides run under either name: E skipMemoryCache, c autoClone, e_4 clone, f decode, m
// optionalCenterCrop, n optionalCenterInside, q optionalFitCenter, s override, y sizeMultiplier, z
// onlyRetrieveFromCache.
package m.c.a.q;

import com.bumptech.glide.request.RequestOptions;

public class e_2 extends RequestOptions implements a {
    public a E(boolean skip) {
        return (a) super.skipMemoryCache(skip);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean skip) {
        return (RequestOptions) E(skip);
    }

    public a c() {
        return (a) super.autoClone();
    }

    @Override
    public RequestOptions autoClone() {
        return (RequestOptions) c();
    }

    public a e_4() {
        return (a) super.clone();
    }

    @Override
    public RequestOptions clone() {
        return (RequestOptions) e_4();
    }

    public a f(Class resourceClass) {
        return (a) super.decode(resourceClass);
    }

    @Override
    public RequestOptions decode(Class<?> resourceClass) {
        return (RequestOptions) f(resourceClass);
    }

    public a m() {
        return (a) super.optionalCenterCrop();
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return (RequestOptions) m();
    }

    public a n() {
        return (a) super.optionalCenterInside();
    }

    @Override
    public RequestOptions optionalCenterInside() {
        return (RequestOptions) n();
    }

    public a q() {
        return (a) super.optionalFitCenter();
    }

    @Override
    public RequestOptions optionalFitCenter() {
        return (RequestOptions) q();
    }

    public a s(int width, int height) {
        return (a) super.override(width, height);
    }

    @Override
    public RequestOptions override(int width, int height) {
        return (RequestOptions) s(width, height);
    }

    public a y(float multiplier) {
        return (a) super.sizeMultiplier(multiplier);
    }

    @Override
    public RequestOptions sizeMultiplier(float multiplier) {
        return (RequestOptions) y(multiplier);
    }

    public a z(boolean flag) {
        return (a) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public RequestOptions onlyRetrieveFromCache(boolean flag) {
        return (RequestOptions) z(flag);
    }
}
