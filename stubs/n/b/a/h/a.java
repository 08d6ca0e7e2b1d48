package n.b.a.h;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Shrunk name of the static helpers R8 merged from kotlin CollectionsKt, okio Okio
 * and jsoup Validate: each member hands on to the real one.
 */
public final class a {
    private a() {
    }

    /** CollectionsKt.collectionSizeOrDefault(iterable, default). */
    public static <T> int m(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** CollectionsKt.listOf(element). */
    public static <T> java.util.List<T> I(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Okio.buffer(sink). */
    public static okio.BufferedSink h(okio.Sink sink) {
        return okio.Okio.buffer(sink);
    }

    /** Okio.buffer(source). */
    public static okio.BufferedSource i(okio.Source source) {
        return okio.Okio.buffer(source);
    }

    /** Okio.sink(file, append), with append defaulting to false when bit 0 of mask is set. */
    public static okio.Sink Z(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
        return okio.Okio.sink(file, (mask & 1) == 0 && append);
    }

    /** Validate.isTrue(value, message). */
    public static void D(boolean value, String message) {
        org.jsoup.helper.Validate.isTrue(value, message);
    }

    /** Validate.notEmpty(string, message). */
    public static void O(String string, String message) {
        org.jsoup.helper.Validate.notEmpty(string, message);
    }

    /** Validate.notNull(object). */
    public static void P(Object object) {
        org.jsoup.helper.Validate.notNull(object);
    }
}
