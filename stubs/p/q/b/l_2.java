package p.q.b;

/** Shrunk name of kotlin.jvm.functions.Function1: e(p) is invoke(p). */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R e(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return e(p1);
    }
}
