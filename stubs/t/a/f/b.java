// Shrunk name of org.jsoup.parser.HtmlTreeBuilder.
package t.a.f;

public class b extends org.jsoup.parser.HtmlTreeBuilder {
}
