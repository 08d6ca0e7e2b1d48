package app.ads2;

import android.content.Context;

import java.util.ArrayList;

import m.c.a.j;
import m.c.a.m.n_2;
import m.c.a.m.s_2;
import m.c.a.m.w.d.k_2;
import m.c.a.m.w.d.m_2;

/**
 * Request builder whose overrides cast results back to this type, so fluent chains keep the
 * subclass.
 */
public class GlideRequestBuilder<TranscodeType> extends m.c.a.h<TranscodeType> implements Cloneable {
    @Override
    public m.c.a.q.a A(s_2 transformation) {
        return (GlideRequestBuilder) B(transformation, true);
    }

    @Override
    public m.c.a.q.a E(boolean skip) {
        return (GlideRequestBuilder) super.E(skip);
    }

    @Override
    public m.c.a.h G(m.c.a.q.d listener) {
        // A null listener is ignored. The list is created on the first add and keeps call order,
        // duplicates included.
        if (listener != null) {
            if (this.K == null) {
                this.K = new ArrayList();
            }
            this.K.add(listener);
        }
        return this;
    }

    @Override
    public m.c.a.h H_2(m.c.a.q.a options) {
        return (GlideRequestBuilder) super.H_2(options);
    }

    @Override
    public m.c.a.h N(Object model) {
        // Both model setters store the model and set N the same way. Keep them in step when
        // changing either one.
        this.J = model;
        this.N = true;
        return this;
    }

    @Override
    public m.c.a.h O(String model) {
        this.J = model;
        this.N = true;
        return this;
    }

    @Override
    public m.c.a.h R(j transitionOptions) {
        // Replacing the transition options also clears M.
        this.I = transitionOptions;
        this.M = false;
        return this;
    }

    @Override
    public m.c.a.q.a b(m.c.a.q.a options) {
        // Routes through H_2, so options merge exactly as applyOptions does.
        return (GlideRequestBuilder) super.H_2(options);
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
    public m.c.a.q.a h(m.c.a.m.u.k_2 strategy) {
        return (GlideRequestBuilder) super.h(strategy);
    }

    @Override
    public m.c.a.q.a i(m_2 strategy) {
        return (GlideRequestBuilder) super.i(strategy);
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
    public m.c.a.q.a u(m.c.a.f priority) {
        return (GlideRequestBuilder) super.u(priority);
    }

    @Override
    public m.c.a.q.a w(n_2 option, Object value) {
        return (GlideRequestBuilder) super.w(option, value);
    }

    @Override
    public m.c.a.q.a x(m.c.a.m.m_2 transformation) {
        return (GlideRequestBuilder) super.x(transformation);
    }

    @Override
    public m.c.a.q.a y(float multiplier) {
        return (GlideRequestBuilder) super.y(multiplier);
    }

    @Override
    public m.c.a.q.a z(boolean flag) {
        return (GlideRequestBuilder) super.z(flag);
    }

    public GlideRequestBuilder(m.c.a.c glide, m.c.a.i_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequestBuilder<TranscodeType> applyOptions(m.c.a.q.a<?> options) {
        return (GlideRequestBuilder) super.H_2(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // e_4 delegates here, so every copy comes back as this subclass.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public m.c.a.q.a e_4() {
        return clone();
    }
}
