/*
 * Converts a parsed GraphQL response into a Post for the given URL. It walks from the wrapper to
 * graphQL and then to shortCodeMedia. When that media node exists, it takes the first caption's
 * text, the media id and the owner username, with "" for any piece that is absent, and keeps both
 * the URL and the media itself. Without the node it returns a Post built from nothing in the
 * response, not even the URL. The mapper holds no state and is used through the single INSTANCE.
 */
package xyz.dravanix.instadownloader.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PostMapper {
    public static final PostMapper INSTANCE = new PostMapper();

    private PostMapper() {
    }

    public final Post mapToPost(String postUrl, InstagramGraphQL wrapper) {
        String text;
        String username;
        InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeMediaToCaption caption;
        List<InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeMediaToCaption.CaptionEdge> edges;
        InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeMediaToCaption.CaptionEdge captionEdge;
        InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeMediaToCaption.CaptionEdge.CaptionNode node;
        Intrinsics.checkNotNullParameter(postUrl, "postUrl");
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        InstagramGraphQL.GraphQL graphQL = wrapper.getGraphQL();
        InstagramGraphQL.GraphQL.ShortCodeMedia shortCodeMedia = graphQL != null ? graphQL.getShortCodeMedia() : null;
        if (shortCodeMedia != null) {
            InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeMediaToCaption edgeMediaToCaption = shortCodeMedia.getEdgeMediaToCaption();
            boolean hasCaption = false;
            // hasCaption is true only when the caption edge list is non-null and non-empty, which
            // keeps edges.get(0) below from failing on an empty list.
            if (!(edgeMediaToCaption == null || (edges = edgeMediaToCaption.getEdges()) == null || !(!edges.isEmpty()))) {
                hasCaption = true;
            }
            String empty = "";
            // Only the first caption edge is read. A null at any step of the chain, or no caption
            // at all, leaves the text empty.
            if (!hasCaption || (caption = shortCodeMedia.getEdgeMediaToCaption()) == null || (edges = caption.getEdges()) == null || (captionEdge = edges.get(0)) == null || (node = captionEdge.getNode()) == null || (text = node.getText()) == null) {
                text = empty;
            }
            String postId = empty;
            String id = shortCodeMedia.getId();
            if (id != null) {
                postId = id;
            }
            InstagramGraphQL.GraphQL.ShortCodeMedia.Owner owner = shortCodeMedia.getOwner();
            // A missing owner and a missing username both give "".
            if (owner == null || (username = owner.getUsername()) == null) {
                username = "";
            }
            return new Post(postId, username, postUrl, text, shortCodeMedia, null, 32, null);
        }
        // Reached when either graphQL or shortCodeMedia is null. postUrl is not carried into this
        // result.
        return new Post(null, null, null, null, null, null, 63, null);
    }
}
