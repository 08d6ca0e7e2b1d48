package app.data;

import p.q.c.h;
import xyz.dravanix.instadownloader.model.PostProfile;

public final class PostProfileMapper {
    /**
     * Copies every field in the same order as the entity constructor.
     */
    public PostProfile toPostProfile(PostProfileEntity entity) {
        h.e(entity, "entity");
        return new PostProfile(
                entity.id,
                entity.postUrl,
                entity.profileUrl,
                entity.imageUrl,
                entity.body,
                entity.userName,
                entity.type,
                entity.createdAt
        );
    }
}
