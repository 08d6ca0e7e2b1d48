package app.talremex;

import l.q.d0;
import l.q.f0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new AdViewModel whatever class is requested, so it must only be asked for AdViewModel.
 */
public final class AdViewModelFactory implements f0.b {

    @Override
    public <T extends d0> T a(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        //noinspection unchecked
        return (T) new AdViewModel();
    }
}
