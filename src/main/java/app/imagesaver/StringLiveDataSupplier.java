package app.imagesaver;

/**
 * Supplies a new LiveData with no value on each call. The post link is built from it.
 */
public final class StringLiveDataSupplier extends p.q.c.i_2 implements p.q.b.a<l.q.s_2<String>> {
    public static final StringLiveDataSupplier INSTANCE = new StringLiveDataSupplier();

    @Override
    public l.q.s_2<String> a() {
        return new l.q.s_2<>();
    }

    public StringLiveDataSupplier() {
        super(0);
    }
}
