package n.b.a.e;

/** Shrunk name of io.reactivex.rxjava3.functions.Function: a(t) is apply(t). */
public interface c<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
    R a(T t) throws Throwable;

    @Override
    default R apply(T t) throws Throwable {
        return a(t);
    }
}
