package p.m;

import java.util.Collection;
import java.util.List;

/** Shrunk name of kotlin.collections.CollectionsKt: static forwarders to the real stdlib methods. */
public final class e_2 {
    private e_2() {
    }

    /** CollectionsKt.listOf(elements...). */
    @SafeVarargs
    public static <T> List<T> i(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.toList(iterable). */
    public static <T> List<T> n(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** CollectionsKt.toMutableList(collection). */
    public static <T> List<T> p(Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    /** CollectionsKt.throwIndexOverflow(). */
    public static void l() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
