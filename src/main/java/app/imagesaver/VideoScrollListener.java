/*
 * Autoplay for the post list: this listener and PostContentAdapter share currentViewHolder, the
 * one item allowed to play. On a switch, the previous video is stopped and its path is set again
 * from the holder's PostContent, so it can start later. The new holder is then started if it is a
 * video.
 */
package app.imagesaver;

import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.repost.RegramActivity;

/**
 * On each scroll event, the holder at the position reported by the layout manager replaces the
 * adapter's current holder when it is another one; the current one keeps playing.
 */
public final class VideoScrollListener
        extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final PostContentAdapter adapter;

    public VideoScrollListener(LinearLayoutManager layoutManager, PostContentAdapter adapter) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        PostContentType typeVideo = PostContentType.TYPE_VIDEO;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // This is NO_POSITION when nothing is visible; then no holder is found, vh is null and
        // nothing changes.
        int current = this.layoutManager.findFirstVisibleItemPosition();
        String tag = RegramActivity.TAG;
        Log.d(tag, "onScroll : " + dx + ", " + dy);
        RecyclerView.ViewHolder visibleHolder = recyclerView.findViewHolderForAdapterPosition(current);
        VideoViewHolder vh = (VideoViewHolder) (visibleHolder instanceof VideoViewHolder ? visibleHolder : null);
        Log.d(tag, "before child");
        // The identity check keeps repeated scroll events over the same item from restarting its
        // video.
        if (vh != null && vh != this.adapter.currentViewHolder) {
            Log.d(tag, "child exists");
            VideoViewHolder previousHolder = this.adapter.currentViewHolder;
            // Only video holders have a VideoView; image holders are skipped.
            if (previousHolder != null
                    && previousHolder.itemType == typeVideo) {
                View previousItemView = previousHolder.itemView;
                ((VideoView) previousItemView.findViewById(R.id.videoView)).stopPlayback();
                VideoView videoView = previousItemView.findViewById(R.id.videoView);
                PostContent content = previousHolder.callback;
                // stopPlayback leaves the view without a player, so the path is set again;
                // callback was set in onBindViewHolder.
                videoView.setVideoPath(content != null ? content.url : null);
            }
            // Image holders are recorded too, so scrolling back to a video counts as a switch and
            // restarts it.
            this.adapter.currentViewHolder = vh;
            Log.d(VideoViewHolder.class.getName(), "appInit");
            if (vh.itemType == typeVideo) {
                String holderTag = VideoViewHolder.class.getName();
                View itemView = vh.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                Object videoView = (VideoView) itemView.findViewById(R.id.videoView);
                Log.d(holderTag, "startVideo " + (videoView == null ? "no view" : videoView));
                ((VideoView) itemView.findViewById(R.id.videoView)).start();
            }
        }
    }
}
