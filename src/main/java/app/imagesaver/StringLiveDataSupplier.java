/*
 * Lazy initialiser for PostViewModel's link. Each invoke returns a new MutableLiveData<String>
 * with no value set, so it reads null until a link is assigned.
 */
package app.imagesaver;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StringLiveDataSupplier extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
    public static final StringLiveDataSupplier INSTANCE = new StringLiveDataSupplier();

    @Override
    public MutableLiveData<String> invoke() {
        return new MutableLiveData<>();
    }

    public StringLiveDataSupplier() {
        super(0);
    }
}
