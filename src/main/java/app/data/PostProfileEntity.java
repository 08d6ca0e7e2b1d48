/*
 * Holds one post-profile record, seven text fields plus a createdAt time as a long, with value
 * semantics: equals compares every field, hashCode folds the same fields and toString lists them
 * all. The full constructor throws through Intrinsics on any null text argument. The no-argument
 * constructor fills empty strings, type "GraphImage" and the current time.
 */
package app.data;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PostProfileEntity {
    public final String id;

    public final String postUrl;

    public final String profileUrl;

    public final String imageUrl;

    public final String body;

    public final String userName;

    public final String type;

    /**
     * When built by the no-argument constructor this is milliseconds since the epoch from
     * Date.getTime(). The DAO queries sort and filter rows by it.
     */
    public final long createdAt;

    /**
     * Each text field is passed to Intrinsics.checkNotNullParameter with its own name before being stored.
     */
    public PostProfileEntity(String id, String postUrl, String profileUrl, String imageUrl, String body, String userName, String type, long createdAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(postUrl, "postUrl");
        Intrinsics.checkNotNullParameter(profileUrl, "profileUrl");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.postUrl = postUrl;
        this.profileUrl = profileUrl;
        this.imageUrl = imageUrl;
        this.body = body;
        this.userName = userName;
        this.type = type;
        this.createdAt = createdAt;
    }

    /**
     * Each call stamps createdAt with the moment of construction, so two default entities made in
     * different milliseconds are not equal.
     */
    public PostProfileEntity() {
        this("", "", "", "", "", "", "GraphImage", new Date().getTime());
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; an object of another type, or any single
        // differing field, returns false.
        if (this != other) {
            if (other instanceof PostProfileEntity) {
                PostProfileEntity entity = (PostProfileEntity) other;
                if (Intrinsics.areEqual(this.id, entity.id) &&
                        Intrinsics.areEqual(this.postUrl, entity.postUrl) &&
                        Intrinsics.areEqual(this.profileUrl,entity.profileUrl) &&
                        Intrinsics.areEqual(this.imageUrl,entity.imageUrl) &&
                        Intrinsics.areEqual(this.body, entity.body) &&
                        Intrinsics.areEqual(this.userName, entity.userName) &&
                        Intrinsics.areEqual(this.type, entity.type) &&
                        this.createdAt == entity.createdAt) {
                        return true;
                    }

            }
            return false;
        } else {

            return true;
        }
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int result = 0;
        // Folds the fields with multiplier 31 in declaration order, counting a null text field as
        // 0, so equal entities always hash alike. The last step adds Long.hashCode(createdAt),
        // which XORs its high and low 32 bits together.
        result = (((((((id != null ? id.hashCode() : 0) * 31 + (this.postUrl != null ? this.postUrl.hashCode() : 0)) * 31 + (this.profileUrl != null ? this.profileUrl.hashCode() : 0)) * 31 + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31 + (this.body != null ? this.body.hashCode() : 0)) * 31 + (this.userName != null ? this.userName.hashCode() : 0)) * 31 + (this.type != null ? this.type.hashCode() : result)) * 31 + Long.hashCode(this.createdAt);
        return result;
    }

    @Override
    public String toString() {
        return "PostProfileEntity(id=" + this.id + ", postUrl=" + this.postUrl + ", profileUrl=" + this.profileUrl + ", imageUrl=" + this.imageUrl + ", body=" + this.body + ", userName=" + this.userName + ", type=" + this.type + ", createdAt=" + this.createdAt + ")";
    }
}
