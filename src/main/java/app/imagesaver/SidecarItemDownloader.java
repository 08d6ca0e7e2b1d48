package app.imagesaver;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import xyz.dravanix.instadownloader.model.InstagramGraphQL;
import xyz.dravanix.instadownloader.model.Post;
import xyz.dravanix.instadownloader.repost.RegramActivity;

/**
 * Downloads one child of a multi-item post. The emitted value is ignored; only the stored index,
 * edge and post matter.
 */
public final class SidecarItemDownloader<T> implements Consumer {
    public final int index;
    public final InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge edge;
    public final RegramActivity activity;
    public final Post post;

    public SidecarItemDownloader(int i, InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge edge, RegramActivity regramActivity, Post post) {
        this.index = i;
        this.edge = edge;
        this.activity = regramActivity;
        this.post = post;
    }

    @Override
    public void accept(Object unused) {
        // The file name is the post id, an underscore and the index. Post "123" at index 2 gives
        // "123_2", so siblings never share a name.
        String valueOf = this.post.getId() + "_" + this.index;
        Boolean bool = null;
        InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge newSideCarEdge = this.edge;
        InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge.SideCarNode node;
        if (!(newSideCarEdge == null || (node = newSideCarEdge.getNode()) == null)) {
            bool = node.isVideo();
        }
        // A null edge, node or isVideo flag falls through to the image path.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            RegramActivity regramActivity = this.activity;
            // No null check is needed here, because a TRUE flag means the edge and node were both
            // non-null.
            String videoUrl = this.edge.getNode().getVideoUrl();
            RegramActivity.startDownload(regramActivity, videoUrl == null ? "" : videoUrl, valueOf, "Instant_Downloader");
            return;
        }
        RegramActivity regramActivity2 = this.activity;
        InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge newSideCarEdge2 = this.edge;
        String str = "";
        InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge.SideCarNode node2;
        String displayUrl;
        if (!(newSideCarEdge2 == null || (node2 = newSideCarEdge2.getNode()) == null || (displayUrl = node2.getDisplayUrl()) == null)) {
            str = displayUrl;
        }
        if (regramActivity2.viewModel != null) {
            Context applicationContext = regramActivity2.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            SaveImageLambda onResourceReady = new SaveImageLambda(regramActivity2, valueOf);
            Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
            Intrinsics.checkNotNullParameter(str, "imageUrl");
            Intrinsics.checkNotNullParameter(onResourceReady, "onResourceReady");
            // Load the image as a bitmap and hand it to the target on the main thread
            RequestBuilder requestBuilder = Glide.with(applicationContext).asBitmap().load(str);
            BitmapTarget target = new BitmapTarget(onResourceReady);
            Objects.requireNonNull(requestBuilder);
            requestBuilder.into(target);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
