package app.imagesaver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily builds an Integer LiveData. Index 0 starts at the bottom-start gravity and index 1 at -1.
 * Any other index throws NullPointerException.
 */
public final class GravityLiveDataSupplier extends Lambda<l.q.s_2<Integer>> implements Function0<l.q.s_2<Integer>> {
    public static final GravityLiveDataSupplier gravityDefault = new GravityLiveDataSupplier(0);
    public static final GravityLiveDataSupplier gravityHidden = new GravityLiveDataSupplier(1);
    public final int index;

    public GravityLiveDataSupplier(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final l.q.s_2<Integer> invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            l.q.s_2<Integer> hidden = new l.q.s_2<>();
            // -1 matches none of the four corner values, so VisibilityMapper yields false for it.
            hidden.i(-1);
            return hidden;
        }
        l.q.s_2<Integer> gravity = new l.q.s_2<>();
        // Gravity.BOTTOM | Gravity.START
        gravity.i(8388691);
        return gravity;
    }
}
