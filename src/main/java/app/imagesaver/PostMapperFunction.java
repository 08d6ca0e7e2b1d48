/*
 * Rx map step for fetchPost. It casts each GraphQL response, logs it, and converts it to a Post
 * with PostMapper, passing along the jsonUrl captured at construction.
 */
package app.imagesaver;

import android.util.Log;

import io.reactivex.rxjava3.functions.Function;

import xyz.dravanix.instadownloader.model.InstagramGraphQL;
import xyz.dravanix.instadownloader.model.PostMapper;

public final class PostMapperFunction<T, R> implements Function {
    public final String jsonUrl;

    @Override
    public Object apply(Object response) {
        // A response of any other type throws ClassCastException, which Rx delivers to fetchPost's
        // error consumer.
        InstagramGraphQL graphQL = (InstagramGraphQL) response;
        Log.d(PostViewModel.class.getName(), "graphQL : " + graphQL);
        PostMapper mapper = PostMapper.INSTANCE;
        return mapper.mapToPost(this.jsonUrl, graphQL);
    }

    public PostMapperFunction(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }
}
