package app.imagesaver;

import androidx.lifecycle.MutableLiveData;

/**
 * Supplies a new LiveData with no value on each call. The post link is built from it.
 */
public final class StringLiveDataSupplier extends p.q.c.i_2 implements p.q.b.a<MutableLiveData<String>> {
    public static final StringLiveDataSupplier INSTANCE = new StringLiveDataSupplier();

    @Override
    public MutableLiveData<String> a() {
        return new MutableLiveData<>();
    }

    public StringLiveDataSupplier() {
        super(0);
    }
}
