/*
 * Click handler for a video item that flips the holder's muted flag: unmuting swaps the button
 * icon to sound-on and restores full volume, while muting is delegated to
 * VideoViewHolder.showMuted.
 */
package app.imagesaver;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.R;

public final class MuteToggleListener implements View.OnClickListener {
    public final VideoViewHolder holder;

    public MuteToggleListener(VideoViewHolder videoViewHolder) {
        this.holder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        boolean muted;
        if (this.holder.muted) {
            View itemView = this.holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ImageView muteButton = itemView.findViewById(R.id.muteButton);
            Context localContext = itemView.getContext();
            muteButton.setImageDrawable(localContext.getDrawable(R.drawable.ic_sound_on));
            MediaPlayer mediaPlayer = this.holder.mediaPlayer;
            // The player is stored only once VideoPreparedListener runs; a click before that
            // changes the icon and the flag but not the volume.
            if (mediaPlayer != null) {
                Intrinsics.checkNotNullParameter(mediaPlayer, "$this$unMute");
                mediaPlayer.setVolume(1.0F, 1.0F);
            }
            muted = false;
        } else {
            VideoViewHolder.showMuted(this.holder);
            muted = true;
        }
        // Written after either branch, so the next click takes the opposite path.
        this.holder.muted = muted;
    }
}
