// Shrunk name of org.jsoup.nodes.Document: the empty document JsoupConverterFactory makes for a
// missing body.
package t.a.e;

import org.jsoup.nodes.Document;

public class g extends Document {
    public g(String baseUri) {
        super(baseUri);
    }
}
