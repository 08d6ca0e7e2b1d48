package l.c.a.c;

/** Shrunk name of androidx.arch.core.util.Function: a(input) is apply(input). */
public interface a<I, O> extends androidx.arch.core.util.Function<I, O> {
    O a(I input);

    @Override
    default O apply(I input) {
        return a(input);
    }
}
