// The private charset helpers of org.jsoup.helper.DataUtil's parse (charsetPattern, validateCharset
// and BomCharset), which JsoupConverterFactory holds inlined; jsoup keeps them private.
package app.ads2;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.util.Locale;
import java.util.regex.Pattern;

public final class CharsetDetection {
    /** Finds the charset parameter of a content type, e.g. "text/html; charset=utf-8". */
    public static final Pattern charsetPattern = Pattern.compile("(?i)\\bcharset=\\s*(?:[\"'])?([^\\s,;\"']*)");

    private CharsetDetection() {
    }

    /** The charset name, unquoted, if this runtime supports it as given or in upper case; else null. */
    public static String validateCharset(String charset) {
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

    /** A charset read from a byte order mark; offset tells whether the mark decodes to a char to skip. */
    public static final class BomCharset {
        public final String charset;
        public final boolean offset;

        public BomCharset(String charset, boolean offset) {
            this.charset = charset;
            this.offset = offset;
        }
    }
}
