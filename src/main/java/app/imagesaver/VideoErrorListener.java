/*
 * Shared listener that logs the error code; returning true marks the error as handled, so
 * VideoView shows no error dialog.
 */
package app.imagesaver;

import android.media.MediaPlayer;
import android.util.Log;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public static final VideoErrorListener INSTANCE = new VideoErrorListener();

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.d("PostContentViewHolder", "videoView error : " + what);
        return true;
    }
}
