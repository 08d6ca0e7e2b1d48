package xyz.dravanix.instadownloader.model

import android.net.Uri

/**
 * A fetched post as the repost screen shows it. mediaPath is set once the image is saved.
 */
data class Post(
    val id: String = "",
    val userName: String = "",
    val link: String = "",
    val caption: String = "",
    val media: InstagramGraphQL.GraphQL.ShortCodeMedia = InstagramGraphQL.GraphQL.ShortCodeMedia(),
    var mediaPath: Uri? = null
) {
    /** Java's form of the default-arguments call: each bit set in mask takes that parameter's default. */
    constructor(
        id: String?, userName: String?, link: String?, caption: String?,
        media: InstagramGraphQL.GraphQL.ShortCodeMedia?, mediaPath: Uri?, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) "" else id!!,
        if (mask and 2 != 0) "" else userName!!,
        if (mask and 4 != 0) "" else link!!,
        if (mask and 8 != 0) "" else caption!!,
        if (mask and 16 != 0) InstagramGraphQL.GraphQL.ShortCodeMedia() else media!!,
        if (mask and 32 != 0) null else mediaPath
    )
}
