package p;

/** Shrunk name of kotlin.Lazy: the type n.b.a.h.a.H hands back, read with getValue(). */
public interface c<T> extends kotlin.Lazy<T> {
}
