package p.q.b;

/** Shrunk name of kotlin.jvm.functions.Function0: a() is invoke(). */
public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
