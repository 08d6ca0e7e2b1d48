/*
 * Maps the post JSON onto nested data classes: graphql, then shortcode_media, then the media's own
 * fields, with captions under edge_media_to_caption's edges and carousel items under
 * edge_sidecar_to_children's edges. Each property gets its JSON key from @SerializedName, so a
 * property can be renamed freely, but the annotation string must match the key exactly.
 */
package xyz.dravanix.instadownloader.model

import com.google.gson.annotations.SerializedName

/**
 * The post JSON (`<link>?__a=1`) as Gson reads it. Every property has a default, so each class has
 * the no-arg constructor Gson uses; a key missing from the JSON stays null.
 */
data class InstagramGraphQL(@SerializedName("graphql") val graphQL: GraphQL? = null) {

    /**
     * The single post sits under shortcode_media; when that key is absent, the chain ends with
     * null here.
     */
    data class GraphQL(@SerializedName("shortcode_media") val shortCodeMedia: ShortCodeMedia? = null) {

        /**
         * Post defaults its media to ShortCodeMedia() with every field null, so readers must check
         * each field before use.
         */
        data class ShortCodeMedia(
            @SerializedName("id") val id: String? = null,
            @SerializedName("__typename") val typeName: String? = null,
            @SerializedName("display_url") val displayUrl: String? = null,
            @SerializedName("video_url") val videoUrl: String? = null,
            @SerializedName("dimensions") val dimensions: Dimensions? = null,
            @SerializedName("owner") val owner: Owner? = null,
            @SerializedName("edge_media_to_caption") val edgeMediaToCaption: EdgeMediaToCaption? = null,
            @SerializedName("edge_sidecar_to_children") val edgeSidecarToChildren: EdgeSidecarToChildren? = null
        ) {

            /**
             * The extra constructor ignores marker; for example, mask 2 with height 1080 and width
             * 1920 gives Dimensions(1080, null).
             */
            data class Dimensions(
                @SerializedName("height") val height: Int? = null,
                @SerializedName("width") val width: Int? = null
            ) {
                /** Java's form of the default-arguments call: bit 0 and bit 1 of mask leave height and width null. */
                constructor(height: Int?, width: Int?, mask: Int, marker: Any?) :
                    this(if (mask and 1 != 0) null else height, if (mask and 2 != 0) null else width)
            }

            data class Owner(
                @SerializedName("username") val username: String? = null,
                @SerializedName("profile_pic_url") val profilePicUrl: String? = null
            )

            /**
             * Caption text sits three levels down, as edges, then node, then text, and any level
             * or list entry may be null.
             */
            data class EdgeMediaToCaption(@SerializedName("edges") val edges: List<CaptionEdge?>? = null) {
                data class CaptionEdge(@SerializedName("node") val node: CaptionNode? = null) {
                    data class CaptionNode(@SerializedName("text") val text: String? = null)
                }
            }

            /**
             * One edge per carousel item; isVideo is a nullable Boolean, so a missing is_video
             * reads as null rather than false.
             */
            data class EdgeSidecarToChildren(@SerializedName("edges") val edges: List<NewSideCarEdge?>? = null) {
                data class NewSideCarEdge(@SerializedName("node") val node: SideCarNode? = null) {
                    data class SideCarNode(
                        @SerializedName("is_video") val isVideo: Boolean? = null,
                        @SerializedName("video_url") val videoUrl: String? = null,
                        @SerializedName("display_url") val displayUrl: String? = null
                    )
                }
            }
        }
    }
}
