package p.w;

/** Shrunk name of kotlin.text.StringsKt: static forwarders; a set bit 1 in mask means ignoreCase's default (false). */
public final class e_2 {
    private e_2() {
    }

    /** StringsKt.startsWith(text, prefix, ignoreCase). */
    public static boolean y(CharSequence text, CharSequence prefix, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    /** StringsKt.contains(text, other, ignoreCase). */
    public static boolean b(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** StringsKt.endsWith(text, suffix, ignoreCase). */
    public static boolean c(CharSequence text, CharSequence suffix, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    /** StringsKt.removePrefix(text, prefix). */
    public static String s(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }
}
