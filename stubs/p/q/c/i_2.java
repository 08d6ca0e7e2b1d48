package p.q.c;

/**
 * Shrunk name of kotlin.jvm.internal.Lambda: the base of Java-written lambdas, made with their arity; the
 * function type comes from the p.q.b interface that each implements (extending the generic Lambda as a raw
 * type would clash with that interface's kotlin.Function supertype in javac).
 */
public abstract class i_2 implements java.io.Serializable {
    public i_2(int arity) {
    }
}
