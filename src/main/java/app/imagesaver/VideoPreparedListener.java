/*
 * Runs when a video is ready: logs its size, stores the player on the holder, turns on looping and
 * shows the muted state.
 */
package app.imagesaver;

import android.media.MediaPlayer;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoViewHolder holder;

    public VideoPreparedListener(VideoViewHolder holder, PostContent item) {
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullExpressionValue(mediaPlayer, "mediaPlayer");
        Log.d("PostContentViewHolder", "mediaPlayer : " + mediaPlayer.getVideoWidth() + ", " + mediaPlayer.getVideoHeight());
        // MuteToggleListener changes the volume through this stored player; before this point
        // there is no player to use.
        this.holder.mediaPlayer = mediaPlayer;
        mediaPlayer.setLooping(true);
        VideoViewHolder.showMuted(this.holder);
    }
}
