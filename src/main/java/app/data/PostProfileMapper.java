/*
 * Copies every field of a stored PostProfileEntity, in the same order, into a new PostProfile
 * model; a null entity is rejected by Intrinsics.checkNotNullParameter before any field is read.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.model.PostProfile;

public final class PostProfileMapper {
    public PostProfile toPostProfile(PostProfileEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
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
