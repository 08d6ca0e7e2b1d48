/*
 * Maps a Post to its owner's profile-picture URL for the Transformations.map in PostViewModel,
 * walking post, media, owner and URL in turn.
 */
package app.imagesaver;

import androidx.arch.core.util.Function;

import xyz.dravanix.instadownloader.model.InstagramGraphQL;
import xyz.dravanix.instadownloader.model.Post;

public final class ProfilePicMapper<I, O> implements Function {
    public static final ProfilePicMapper INSTANCE = new ProfilePicMapper<>();

    @Override
    public Object apply(Object value) {
        String url;
        InstagramGraphQL.GraphQL.ShortCodeMedia media;
        InstagramGraphQL.GraphQL.ShortCodeMedia.Owner owner;
        Post post = (Post) value;
        // Any null along the way yields an empty string rather than null; for example, a post
        // whose media has no owner maps to "".
        return (post == null || (media = post.getMedia()) == null || (owner = media.getOwner()) == null || (url = owner.getProfilePicUrl()) == null) ? "" : url;
    }
}
