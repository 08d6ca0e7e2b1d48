package xyz.dravanix.instadownloader;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import java.util.List;
import org.junit.Test;
import xyz.dravanix.instadownloader.model.InstagramGraphQL;
import xyz.dravanix.instadownloader.model.Post;
import xyz.dravanix.instadownloader.model.PostMapper;

/** PostMapper's fallbacks for fields that the post JSON leaves out. */
public class PostMapperTest {

    static List<String> map(String json) {
        Post post = PostMapper.INSTANCE.mapToPost("LINK", new Gson().fromJson(json, InstagramGraphQL.class));
        return List.of(post.getId(), post.getUserName(), post.getLink(), post.getCaption());
    }

    @Test
    public void missingFieldsBecomeEmptyTexts() {
        assertEquals(List.of("", "", "", ""), map("{}"));
        assertEquals(List.of("", "", "LINK", ""), map("{'graphql':{'shortcode_media':{}}}"));
        assertEquals(List.of("7", "", "LINK", ""),
                map("{'graphql':{'shortcode_media':{'id':'7','owner':{},'edge_media_to_caption':{'edges':[]}}}}"));
        assertEquals(List.of("7", "ann", "LINK", ""),
                map("{'graphql':{'shortcode_media':{'id':'7','owner':{'username':'ann'},'edge_media_to_caption':{'edges':[{}]}}}}"));
    }
}
