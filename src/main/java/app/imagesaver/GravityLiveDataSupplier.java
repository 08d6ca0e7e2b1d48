/*
 * Each invoke creates a new MutableLiveData<Integer>, and index sets its start value: 0 gives the
 * bottom-start gravity value, 1 gives -1. PostViewModel uses the two shared instances as lazy
 * initialisers for visibility and gravityState.
 */
package app.imagesaver;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GravityLiveDataSupplier extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
    public static final GravityLiveDataSupplier gravityDefault = new GravityLiveDataSupplier(0);
    public static final GravityLiveDataSupplier gravityHidden = new GravityLiveDataSupplier(1);
    public final int index;

    public GravityLiveDataSupplier(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final MutableLiveData<Integer> invoke() {
        if (this.index != 0) {
            if (this.index != 1) {
                // Only indexes 0 and 1 are handled; any other index throws a NullPointerException.
                throw null;
            }
            MutableLiveData<Integer> hidden = new MutableLiveData<>();
            // -1 is not one of the corner values VisibilityMapper accepts, so it would map to
            // false.
            hidden.setValue(-1);
            return hidden;
        }
        MutableLiveData<Integer> gravity = new MutableLiveData<>();
        // Gravity.BOTTOM | Gravity.START
        gravity.setValue(8388691);
        return gravity;
    }
}
