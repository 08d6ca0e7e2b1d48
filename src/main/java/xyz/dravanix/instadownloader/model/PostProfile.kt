package xyz.dravanix.instadownloader.model

/**
 * One saved post in the history (the model side of app.data.PostProfileEntity). createdAt is the
 * time of the save, which the recent-posts query compares against.
 */
data class PostProfile(
    val id: String = "",
    val postUrl: String = "",
    val profileUrl: String = "",
    val imageUrl: String = "",
    val body: String = "",
    val userName: String = "",
    val type: String = "GraphImage",
    val createdAt: Long = System.currentTimeMillis()
) {
    /** Java's form of the default-arguments call: each bit set in mask takes that parameter's default. */
    constructor(
        id: String?, postUrl: String?, profileUrl: String?, imageUrl: String?, body: String?,
        userName: String?, type: String?, createdAt: Long, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) "" else id!!,
        if (mask and 2 != 0) "" else postUrl!!,
        if (mask and 4 != 0) "" else profileUrl!!,
        if (mask and 8 != 0) "" else imageUrl!!,
        if (mask and 16 != 0) "" else body!!,
        if (mask and 32 != 0) "" else userName!!,
        if (mask and 64 != 0) "GraphImage" else type!!,
        if (mask and 128 != 0) System.currentTimeMillis() else createdAt
    )
}
