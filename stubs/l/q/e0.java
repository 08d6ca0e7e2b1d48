// Shrunk name of androidx.lifecycle.ViewModelLazy (a final class, so this holds one): the lazy view model of a store and factory.
package l.q;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class e0<VM extends ViewModel> implements kotlin.Lazy<VM> {
    private final ViewModelLazy<VM> lazy;

    public e0(KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        lazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
