package app.imagesaver;

import android.util.Log;

import xyz.dravanix.instadownloader.model.InstagramGraphQL;
import xyz.dravanix.instadownloader.model.PostMapper;

/**
 * Holds the JSON URL of one request and passes it, together with each response, to
 * PostMapper.mapToPost.
 */
public final class PostMapperFunction<T, R> implements n.b.a.e.c {
    public final String jsonUrl;

    @Override
    public Object a(Object obj) {
        InstagramGraphQL graphQL = (InstagramGraphQL) obj;
        Log.d(PostViewModel.class.getName(), "graphQL : " + graphQL);
        PostMapper instance = PostMapper.INSTANCE;
        String str = this.jsonUrl;
        return instance.mapToPost(str, graphQL);
    }

    public PostMapperFunction(String str) {
        this.jsonUrl = str;
    }
}
