// Shrunk name of org.jsoup.helper.DataUtil: the private charset helpers of its parse, which
// JsoupConverterFactory holds inlined, written small here (jsoup keeps them private).
package t.a.c;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.util.Locale;
import java.util.regex.Pattern;

public final class b {
    /** Finds the charset parameter of a content type, e.g. "text/html; charset=utf-8". */
    public static final Pattern a = Pattern.compile("(?i)\\bcharset=\\s*(?:[\"'])?([^\\s,;\"']*)");

    private b() {
    }

    /** The charset name, unquoted, if this runtime supports it as given or in upper case; else null. */
    public static String a(String charset) {
        if (charset == null || charset.isEmpty()) {
            return null;
        }
        String name = charset.trim().replaceAll("[\"']", "");
        try {
            if (Charset.isSupported(name)) {
                return name;
            }
            name = name.toUpperCase(Locale.ENGLISH);
            if (Charset.isSupported(name)) {
                return name;
            }
        } catch (IllegalCharsetNameException e) {
            // An illegal name counts as no charset.
        }
        return null;
    }

    /** A charset read from a byte order mark; b tells whether the mark decodes to a char to skip. */
    public static final class a {
        public final String a;
        public final boolean b;

        public a(String charset, boolean skip) {
            this.a = charset;
            this.b = skip;
        }
    }
}
