/*
 * Immutable value for one post media item: its URL and whether it is a video, with equality,
 * hashing and text form over both fields.
 */
package app.imagesaver;

import kotlin.jvm.internal.Intrinsics;

public final class PostContent {
    public final boolean isVideo;
    public final String url;

    public PostContent(String url, boolean isVideo) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.isVideo = isVideo;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise both url and isVideo must match.
        if (this != obj) {
            if (obj instanceof PostContent) {
                PostContent postContent = (PostContent) obj;
                if (Intrinsics.areEqual(this.url, postContent.url)) {
                    if (this.isVideo == postContent.isVideo) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The url hash times 31, plus 1 for a video: a hash of 10 gives 311 for a video and 310
        // for an image.
        int hashCode = (this.url != null ? this.url.hashCode() : 0) * 31;
        return hashCode + (this.isVideo ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("PostContent(url=").append(this.url).append(", isVideo=")
                .append(this.isVideo).append(")").toString();
    }
}
