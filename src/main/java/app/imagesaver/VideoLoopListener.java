/*
 * On playback completion, resets the player, reloads the same item URL into the VideoView and
 * starts it again, so the video replays.
 */
package app.imagesaver;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.VideoView;

public final class VideoLoopListener implements MediaPlayer.OnCompletionListener {
    public final PostContent item;
    public final VideoView videoView;

    public VideoLoopListener(VideoView videoView, VideoViewHolder holder, PostContent item) {
        this.videoView = videoView;
        this.item = item;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        Log.d("PostContentViewHolder", "videoView info complete");
        // Reset returns the player to its idle state before the path is set again.
        player.reset();
        this.videoView.setVideoPath(this.item.url);
        this.videoView.start();
    }
}
