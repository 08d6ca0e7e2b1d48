package app.imagesaver;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

/**
 * Returns the host activity's store at call time, which scopes the view model to the activity.
 */
public final class ActivityStoreSupplier extends p.q.c.i_2 implements p.q.b.a {
    public final Fragment fragment;

    @Override
    public Object a() {
        ComponentActivity activity = this.fragment.requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
