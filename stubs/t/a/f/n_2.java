// Shrunk name of org.jsoup.parser.XmlTreeBuilder.
package t.a.f;

public class n_2 extends org.jsoup.parser.XmlTreeBuilder {
}
