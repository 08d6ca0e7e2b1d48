// Shrunk name of org.jsoup.parser.Parser: made with the tree builder it runs.
package t.a.f;

import org.jsoup.parser.HtmlTreeBuilder;
import org.jsoup.parser.Parser;
import org.jsoup.parser.XmlTreeBuilder;

public class g extends Parser {
    public g(XmlTreeBuilder treeBuilder) {
        super(treeBuilder);
    }

    public g(HtmlTreeBuilder treeBuilder) {
        super(treeBuilder);
    }
}
