/*
 * RecyclerView adapter that shows a post's media list, one item per image or video.
 * onCreateViewHolder inflates a layout for the item type and resizes it from the post dimensions.
 * onBindViewHolder loads images through Glide, while videos get their path and player listeners
 * but are not started. Playback is driven by VideoScrollListener, which reads and writes
 * currentViewHolder. Every holder is a VideoViewHolder tagged with its PostContentType.
 */
package app.imagesaver;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;

import java.util.Collections;
import java.util.List;

import app.ads.ViewUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.model.InstagramGraphQL;

public final class PostContentAdapter
        extends RecyclerView.Adapter {
    /**
     * Holder whose video is playing; null until VideoScrollListener first records a visible
     * holder.
     */
    public VideoViewHolder currentViewHolder;
    /**
     * Used with itemWidth to size each inflated root and its media view through
     * VideoViewHolder.resizeToDimensions.
     */
    public final InstagramGraphQL.GraphQL.ShortCodeMedia.Dimensions dimensions;
    public final int itemWidth;
    /**
     * Replaced as a whole from outside; the count, the view type and binding all index into it by
     * adapter position.
     */
    public List<PostContent> items;

    public PostContentAdapter(InstagramGraphQL.GraphQL.ShortCodeMedia.Dimensions dimensions, int itemWidth) {
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        this.dimensions = dimensions;
        this.itemWidth = itemWidth;
        // Starts as the shared immutable empty list, so the adapter shows nothing until a list is
        // assigned.
        this.items = Collections.EMPTY_LIST;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * View type 0 is image and 1 is video. These numbers must match the mapping in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).isVideo ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates VideoViewHolder.
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        PostContent item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(this.dimensions, "dimensions");
        // Kept on the holder so VideoScrollListener can reload this URL after stopping the video.
        holder.callback = item;
        Log.d(VideoViewHolder.class.getName(), "bind : " + item);
        boolean isVideo = item.isVideo;
        // Image items only load the URL; no click listener is attached.
        if (!isVideo) {
            Log.d(VideoViewHolder.class.getName(), "bindImage : " + item);
            RequestBuilder request = ViewUtils.getRequestManager(holder.itemView).load(item.url);
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            request.into((ImageView) itemView.findViewById(R.id.postImageView));
        } else if (isVideo) {
            // Holders are reused only within their view type, so this mute listener never lands on
            // an image item.
            holder.itemView.setOnClickListener(new MuteToggleListener(holder));
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            VideoView videoView = itemView.findViewById(R.id.videoView);
            Log.d("PostContentViewHolder", "item url: " + item.url);
            // The path is set, but playback is not started here; VideoScrollListener starts it.
            videoView.setVideoPath(item.url);
            videoView.setOnErrorListener(VideoErrorListener.INSTANCE);
            videoView.setOnInfoListener(VideoInfoListener.INSTANCE);
            videoView.setOnCompletionListener(new VideoLoopListener(videoView, holder, item));
            // Once the video is prepared, this listener stores the player on the holder, turns on
            // looping and shows the muted state.
            videoView.setOnPreparedListener(new VideoPreparedListener(holder, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PostContentType type;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // getItemViewType returns only 0 and 1; any other value falls back to video.
        switch (viewType) {
            case 0:
                type = PostContentType.TYPE_IMAGE;
                break;
            case 1:
                type = PostContentType.TYPE_VIDEO;
                break;
            default:
                type = PostContentType.TYPE_VIDEO;
                break;
        }
        String tag = PostContentAdapter.class.getName();
        Log.d(tag, "onCreateViewHolder : " + viewType);
        InstagramGraphQL.GraphQL.ShortCodeMedia.Dimensions dimensions = this.dimensions;
        int itemWidth = this.itemWidth;
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        // Ordinals follow enum order, 0 for TYPE_IMAGE and 1 for TYPE_VIDEO; reordering the enum
        // would swap the layouts.
        int ordinal = type.ordinal();
        VideoViewHolder holder;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Unreachable while the enum has exactly two constants.
                throw new NoWhenBranchMatchedException();
            }
            Log.d(VideoViewHolder.class.getName(), "type_video");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_video, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // Both the root and the VideoView are sized from the same dimensions and width.
            VideoViewHolder.resizeToDimensions(view, dimensions, itemWidth);
            VideoView videoView = view.findViewById(R.id.videoView);
            Intrinsics.checkNotNullExpressionValue(videoView, "view.videoView");
            VideoViewHolder.resizeToDimensions(videoView, dimensions, itemWidth);
            // VideoScrollListener checks the type recorded here before touching the VideoView.
            holder = new VideoViewHolder(view, PostContentType.TYPE_VIDEO);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_image, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            VideoViewHolder.resizeToDimensions(view, dimensions, itemWidth);
            ImageView imageView = view.findViewById(R.id.postImageView);
            Intrinsics.checkNotNullExpressionValue(imageView, "view.postImageView");
            VideoViewHolder.resizeToDimensions(imageView, dimensions, itemWidth);
            holder = new VideoViewHolder(view, PostContentType.TYPE_IMAGE);
        }
        return holder;
    }
}
