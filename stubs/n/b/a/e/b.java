package n.b.a.e;

/** Shrunk name of io.reactivex.rxjava3.functions.Consumer: a(t) is accept(t). */
public interface b<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    void a(T t);

    @Override
    default void accept(T t) throws Throwable {
        a(t);
    }
}
