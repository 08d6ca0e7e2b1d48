package app.imagesaver;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

/**
 * Returns the host activity's store at call time, which scopes the view model to the activity.
 */
public final class ActivityStoreSupplier extends p.q.c.i_2 implements p.q.b.a<l.q.g0> {
    public final Fragment fragment;

    @Override
    public Object a() {
        ComponentActivity activity = this.fragment.n0();
        l.q.g0 store = activity.i();
        return store;
    }

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
