package app.ads2;

import m.c.a.m.s_2;
import m.c.a.m.u.k_2;
import m.c.a.m.w.d.m_2;
import m.c.a.m.w.d.n_2;

/**
 * Options subclass whose overrides call the parent and cast the result back, so chained calls keep
 * returning this type.
 */
public final class GlideRequestOptions extends m.c.a.q.e_2 implements Cloneable {
    @Override
    public m.c.a.q.a A(s_2 transformation) {
        return (GlideRequestOptions) B(transformation, true);
    }

    @Override
    public m.c.a.q.a E(boolean skip) {
        return (GlideRequestOptions) super.E(skip);
    }

    @Override
    public m.c.a.q.a b(m.c.a.q.a options) {
        return (GlideRequestOptions) super.b(options);
    }

    @Override
    public m.c.a.q.a c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public Object clone() {
        // clone and e_4 take the same path, so a copy always comes back as this subclass.
        return (GlideRequestOptions) super.e_4();
    }

    @Override
    public m.c.a.q.a e_4() {
        return (GlideRequestOptions) super.e_4();
    }

    @Override
    public m.c.a.q.a f(Class resourceClass) {
        return (GlideRequestOptions) super.f(resourceClass);
    }

    @Override
    public m.c.a.q.a h(k_2 strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    public m.c.a.q.a i(m_2 strategy) {
        return (GlideRequestOptions) super.i(strategy);
    }

    @Override
    public m.c.a.q.a j(m.c.a.m.b format) {
        // Writes the same format under two option keys in turn. Dropping either call leaves that
        // key at its previous value.
        return (GlideRequestOptions) w(n_2.f_3, format).w(m.c.a.m.w.h.i_2.a, format);
    }

    @Override
    public m.c.a.q.a l() {
        // Sets the flag on this instance directly and returns it without making a copy.
        x = true;
        return this;
    }

    @Override
    public m.c.a.q.a m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public m.c.a.q.a n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public m.c.a.q.a q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public m.c.a.q.a s(int width, int height) {
        return (GlideRequestOptions) super.s(width, height);
    }

    @Override
    public m.c.a.q.a u(m.c.a.f priority) {
        return (GlideRequestOptions) super.u(priority);
    }

    @Override
    public m.c.a.q.a w(m.c.a.m.n_2 option, Object value) {
        return (GlideRequestOptions) super.w(option, value);
    }

    @Override
    public m.c.a.q.a x(m.c.a.m.m_2 transformation) {
        return (GlideRequestOptions) super.x(transformation);
    }

    @Override
    public m.c.a.q.a y(float multiplier) {
        return (GlideRequestOptions) super.y(multiplier);
    }

    @Override
    public m.c.a.q.a z(boolean flag) {
        return (GlideRequestOptions) super.z(flag);
    }

    /**
     * Merges the given options into this instance and returns it typed as the subclass.
     */
    public GlideRequestOptions applyOptions(m.c.a.q.a<?> options) {
        return (GlideRequestOptions) super.b(options);
    }
}
