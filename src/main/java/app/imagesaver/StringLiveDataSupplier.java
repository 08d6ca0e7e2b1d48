package app.imagesaver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new LiveData with no value on each call. The post link is built from it.
 */
public final class StringLiveDataSupplier extends Lambda<l.q.s_2<String>> implements Function0<l.q.s_2<String>> {
    public static final StringLiveDataSupplier INSTANCE = new StringLiveDataSupplier();

    @Override
    public l.q.s_2<String> invoke() {
        return new l.q.s_2<>();
    }

    public StringLiveDataSupplier() {
        super(0);
    }
}
