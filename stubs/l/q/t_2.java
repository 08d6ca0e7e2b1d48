package l.q;

/** Shrunk name of androidx.lifecycle.Observer: d(value) is onChanged(value). */
public interface t_2<T> extends androidx.lifecycle.Observer<T> {
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
