/*
 * Keeps one video row's state, namely its content type, player, mute flag and callback, and offers
 * static helpers that show the muted state and size a view to a video's aspect ratio.
 */
package app.imagesaver

import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import xyz.dravanix.instadownloader.R
import xyz.dravanix.instadownloader.model.InstagramGraphQL

class VideoViewHolder(itemView: View, private val type: PostContentType) :
    RecyclerView.ViewHolder(itemView) {

    @JvmField
    val itemType = type

    @JvmField
    var mediaPlayer: MediaPlayer? = null
    @JvmField
    var muted = false
    @JvmField
    var callback: PostContent? = null



    companion object {

        @JvmStatic
        fun showMuted(holder: VideoViewHolder) {
            holder.itemView.findViewById<ImageView>(R.id.muteButton).setImageDrawable(
                holder.itemView.context.getDrawable(R.drawable.ic_sound_off)
            )
            // Zero on both channels silences the video; nothing happens if no player is set yet.
            holder.mediaPlayer?.setVolume(0f, 0f)
        }

        @JvmStatic
        @JvmName("resizeToDimensions")
        fun adjustHeightToRatio(
            view: View,
            dimension: InstagramGraphQL.GraphQL.ShortCodeMedia.Dimensions,
            screenWidth: Int
        ) {
            // Missing dimensions count as 0; for 1080 by 1350 the ratio is 0.8, so a 1080-pixel
            // screen gives a height of 1350.
            val ratio = (dimension.width ?: 0).toFloat() / (dimension.height ?: 0)
            Log.d(
                VideoViewHolder::class.java.name,
                "view.width, height: ${view.measuredWidth}, ${view.measuredHeight}"
            )

            var newHeight = (screenWidth / ratio)
            Log.d(VideoViewHolder::class.java.name, "new " +
                    "Height: $newHeight")
            view.layoutParams.let {
                it.height = newHeight.toInt()
                // Assigning layoutParams back makes the view request a new layout with the height.
                view.layoutParams = it
            }
        }
    }
}
