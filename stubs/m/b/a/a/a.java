// Shrunk name of the StringBuilder helpers R8 outlined from the app's toString methods and bindings.
package m.b.a.a;

public final class a {
    private a() {
    }

    /** new StringBuilder(start). */
    public static StringBuilder u(String start) {
        return new StringBuilder(start);
    }

    /** new StringBuilder().append(start).append(end).toString(). */
    public static String l(String start, String end) {
        return new StringBuilder().append(start).append(end).toString();
    }

    /** builder.append(value).append(end).toString(). */
    public static String p(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
