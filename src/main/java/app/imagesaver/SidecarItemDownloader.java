/*
 * Downloads one child of a multi-item post once its scheduled delay has passed. The file name
 * joins the post id and the child's position, and the child's video flag chooses the route. Videos
 * go through the activity's download routine, while anything else is fetched by Glide as a bitmap
 * and passed to SaveImageLambda through a BitmapTarget.
 */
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

public final class SidecarItemDownloader<T> implements Consumer {
    /**
     * Position assigned by the scheduler, used only as the file-name suffix.
     */
    public final int index;
    public final InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge edge;
    public final RegramActivity activity;
    public final Post post;

    public SidecarItemDownloader(int index, InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge edge, RegramActivity activity, Post post) {
        this.index = index;
        this.edge = edge;
        this.activity = activity;
        this.post = post;
    }

    @Override
    public void accept(Object unused) {
        // For post id "123" and index 2, the file name is "123_2".
        String fileName = this.post.getId() + "_" + this.index;
        Boolean isVideo = null;
        InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge newSideCarEdge = this.edge;
        InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge.SideCarNode node;
        if (!(newSideCarEdge == null || (node = newSideCarEdge.getNode()) == null)) {
            isVideo = node.isVideo();
        }
        // Only an explicit TRUE counts as a video; a null edge, node or flag takes the image route
        // instead.
        if (Intrinsics.areEqual(isVideo, Boolean.TRUE)) {
            String videoUrl = this.edge.getNode().getVideoUrl();
            RegramActivity.startDownload(this.activity, videoUrl == null ? "" : videoUrl, fileName, "Instant_Downloader");
            return;
        }
        RegramActivity regramActivity = this.activity;
        String imageUrl = "";
        InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge.SideCarNode displayNode;
        String displayUrl;
        // A null anywhere along edge, node or display URL leaves imageUrl empty, and Glide is
        // still asked to load it.
        if (!(newSideCarEdge == null || (displayNode = newSideCarEdge.getNode()) == null || (displayUrl = displayNode.getDisplayUrl()) == null)) {
            imageUrl = displayUrl;
        }
        // The image route requires the activity's view model to be assigned, even though it is not
        // read here; otherwise UninitializedPropertyAccessException is thrown and nothing is
        // loaded.
        if (regramActivity.viewModel != null) {
            Context applicationContext = regramActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            SaveImageLambda onResourceReady = new SaveImageLambda(regramActivity, fileName);
            Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(onResourceReady, "onResourceReady");
            // Load the image as a bitmap and hand it to the target on the main thread
            RequestBuilder requestBuilder = Glide.with(applicationContext).asBitmap().load(imageUrl);
            BitmapTarget target = new BitmapTarget(onResourceReady);
            Objects.requireNonNull(requestBuilder);
            requestBuilder.into(target);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
