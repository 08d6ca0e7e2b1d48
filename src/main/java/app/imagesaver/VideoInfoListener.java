/*
 * Shared listener that logs each player info event with both codes and returns true, reporting the
 * event as handled.
 */
package app.imagesaver;

import android.media.MediaPlayer;
import android.util.Log;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public static final VideoInfoListener INSTANCE = new VideoInfoListener();

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        Log.d("PostContentViewHolder", "videoView info what: " + what + ", extra : " + extra);
        return true;
    }
}
