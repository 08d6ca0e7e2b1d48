package p.q.c;

/** Shrunk name of kotlin.jvm.internal.Lambda: the base class of Java-written lambdas. */
public abstract class i_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
