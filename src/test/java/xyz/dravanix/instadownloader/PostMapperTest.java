/*
 * Reads post JSON through Gson into InstagramGraphQL and maps it with PostMapper. It checks that
 * each missing level of nesting yields empty strings instead of failing. It also checks that the
 * document converter keeps an XML body as XML.
 */
package xyz.dravanix.instadownloader;

import static org.junit.Assert.assertEquals;

import app.ads2.JsoupConverterFactory;
import com.google.gson.Gson;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.jsoup.nodes.Document;
import org.junit.Test;
import xyz.dravanix.instadownloader.model.InstagramGraphQL;
import xyz.dravanix.instadownloader.model.Post;
import xyz.dravanix.instadownloader.model.PostMapper;

/** How fetched bodies are read: PostMapper's fallbacks for fields that the post JSON leaves out, and the document converter's parser. */
public class PostMapperTest {

    static List<String> map(String json) {
        // Gson reads the single-quoted JSON below leniently. The link argument comes back only
        // once shortcode_media exists, so for an empty object the link is empty too.
        Post post = PostMapper.INSTANCE.mapToPost("LINK", new Gson().fromJson(json, InstagramGraphQL.class));
        return List.of(post.getId(), post.getUserName(), post.getLink(), post.getCaption());
    }

    @Test
    public void missingFieldsBecomeEmptyTexts() {
        assertEquals(List.of("", "", "", ""), map("{}"));
        assertEquals(List.of("", "", "LINK", ""), map("{'graphql':{'shortcode_media':{}}}"));
        assertEquals(List.of("7", "", "LINK", ""),
                map("{'graphql':{'shortcode_media':{'id':'7','owner':{},'edge_media_to_caption':{'edges':[]}}}}"));
        // An edge with no node still gives an empty caption, while the owner's username comes
        // through.
        assertEquals(List.of("7", "ann", "LINK", ""),
                map("{'graphql':{'shortcode_media':{'id':'7','owner':{'username':'ann'},'edge_media_to_caption':{'edges':[{}]}}}}"));
    }

    @Test
    public void xmlBodyWithCharsetIsParsedAsXml() throws Exception {
        // The media type carries a charset parameter, yet the body is still parsed as XML. The
        // first child is therefore post, not the html element an HTML parse would wrap it in.
        Document document = (Document) new JsoupConverterFactory.HtmlDocumentConverter("http://127.0.0.1/")
                .convert(ResponseBody.create("<post><id>7</id></post>", MediaType.get("application/xml; charset=utf-8")));
        assertEquals("post", document.child(0).tagName());
    }
}
