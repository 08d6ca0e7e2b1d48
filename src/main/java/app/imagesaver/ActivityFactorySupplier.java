package app.imagesaver;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Returns the host activity's default factory at call time. It pairs with ActivityStoreSupplier.
 */
public final class ActivityFactorySupplier extends p.q.c.i_2 implements p.q.b.a {
    public final Fragment fragment;

    @Override
    public Object a() {
        ComponentActivity activity = this.fragment.requireActivity();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public ActivityFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
