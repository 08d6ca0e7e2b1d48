package n.b.a.h;

import java.io.File;
import java.io.FileNotFoundException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Shrunk name of the static helpers R8 merged from kotlin LazyKt and CollectionsKt, okio Okio,
 * kotlinx.coroutines BuildersKt and jsoup Validate: each member hands on to the real one.
 */
public final class a {
    private a() {
    }

    /** LazyKt.lazy(initializer). */
    public static <T> p.c<T> H(Function0<? extends T> initializer) {
        kotlin.Lazy<? extends T> lazy = kotlin.LazyKt.lazy(initializer);
        return new p.c<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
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

    /** BuildersKt.launch(scope, context, start, block); bits 0 and 1 of mask take the defaults. */
    public static Job G(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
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
