/*
 * Reacts to each new post on the repost screen in two steps. First it records the view model's
 * current post as a PostProfile through the TalreMex view model. Then it sets up the screen for
 * the emitted post: the download view model learns the media type, and that type decides which
 * views are shown. Sidecar posts become a list of PostContent items passed to showMedia with the
 * page indicator visible, videos become a one-item list with the indicator hidden, and images only
 * swap the image view in for the multi-content container.
 */
package app.imagesaver;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import me.relex.circleindicator.CircleIndicator2;

import app.talremex.TalreMexViewModel;
import app.talremex.PostInsertTask;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.model.InstagramGraphQL.GraphQL.ShortCodeMedia.Dimensions;
import xyz.dravanix.instadownloader.model.InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren;
import xyz.dravanix.instadownloader.model.InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge;
import xyz.dravanix.instadownloader.model.InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge.SideCarNode;
import xyz.dravanix.instadownloader.model.InstagramGraphQL.GraphQL.ShortCodeMedia.Owner;
import xyz.dravanix.instadownloader.model.Post;
import xyz.dravanix.instadownloader.model.PostProfile;
import xyz.dravanix.instadownloader.repost.RegramActivity;

public final class PostUpdateObserver<T> implements Observer<T> {
    public final RegramActivity activity;

    @Override
    public void onChanged(Object objectValue) {
        Post value = (Post) objectValue;
        String profilePicUrl;
        List mediaItems;
        PostViewModel viewModel = this.activity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Post postValue = viewModel.post.getValue();
        // When there is no current post, only the profile insert is skipped; the view setup below
        // still runs for the emitted value.
        if (postValue != null) {
            Intrinsics.checkNotNullExpressionValue(postValue, "viewModel.post.value ?: return");
            String mediaType = postValue.getMedia().getTypeName();
            String postId = postValue.getId();
            String link = postValue.getLink();
            Owner owner = postValue.getMedia().getOwner();
            // A missing owner and a missing picture URL both fall back to an empty string; the
            // display URL and the media type get the same fallback below.
            if (owner == null || (profilePicUrl = owner.getProfilePicUrl()) == null) {
                profilePicUrl = "";
            }
            String displayUrl = postValue.getMedia().getDisplayUrl();
            String imageUrl = displayUrl == null ? "" : displayUrl;
            String caption = postValue.getCaption();
            // Only a leading @ is removed, so "@name" becomes "name" while "name@x" is left
            // unchanged.
            String postUserName = StringsKt.removePrefix(postValue.getUserName(), "@");
            if (mediaType == null) {
                mediaType = "";
            }
            PostProfile profile = new PostProfile(postId, link, profilePicUrl, imageUrl, caption, postUserName, mediaType, 0L, 128, null);
            // Inserting needs the TalreMex view model; if it was never assigned,
            // UninitializedPropertyAccessException is thrown and none of the download setup below
            // runs.
            TalreMexViewModel talreMexViewModel = this.activity.talreMexViewModel;
            if (talreMexViewModel != null) {
                Intrinsics.checkNotNullParameter(profile, "postItem");
                talreMexViewModel.insert(profile);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("talreMexViewModel");
                throw null;
            }
        }
        DownloadViewModel downloadViewModel = RegramActivity.obtainDownloadViewModel(this.activity);
        String typeName = value.getMedia().getTypeName();
        if (typeName == null) {
            typeName = "";
        }
        Objects.requireNonNull(downloadViewModel);
        Intrinsics.checkNotNullParameter(typeName, "<set-?>");
        // The download view model's type comes from the emitted post, with null turned into an
        // empty string, and it is set before any branch below runs.
        downloadViewModel.type = typeName;
        Dimensions dimensions = value.getMedia().getDimensions();
        // Missing dimensions are replaced by a newly constructed Dimensions, so showMedia always
        // receives an object.
        if (dimensions == null) {
            dimensions = new Dimensions(null, null, 3, null);
        }
        String emittedType = value.getMedia().getTypeName();
        // A null type name skips all view setup. The switch compares string hash codes first and
        // each case then confirms with equals, so a hash match on another string falls through to
        // break and changes no views, just like any unlisted type.
        if (emittedType != null) {
            switch (emittedType.hashCode()) {
                case -253901297:
                    if (emittedType.equals("GraphSidecar")) {
                        DownloadViewModel statusViewModel = RegramActivity.obtainDownloadViewModel(this.activity);
                        EdgeSidecarToChildren edgeSidecarToChildren = value.getMedia().getEdgeSidecarToChildren();
                        List<NewSideCarEdge> children;
                        // The status value is the number of children, or 0 when the sidecar or its
                        // edge list is missing; for example, a post with three children sets it to
                        // 3.
                        statusViewModel._status.setValue((edgeSidecarToChildren == null || (children = edgeSidecarToChildren.getEdges()) == null) ? 0 : children.size());
                        EdgeSidecarToChildren itemSidecar = value.getMedia().getEdgeSidecarToChildren();
                        List<NewSideCarEdge> edgeList;
                        // Without an edge list, mediaItems stays null here and is replaced by an
                        // empty list before showMedia is called.
                        if (itemSidecar == null || (edgeList = itemSidecar.getEdges()) == null) {
                            mediaItems = null;
                        } else {
                            // The list is presized to the edge count and keeps the edges in their
                            // original order, with one PostContent per edge.
                            ArrayList<PostContent> contents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(edgeList, 10));
                            for (NewSideCarEdge edge : edgeList) {
                                SideCarNode sideCarNode;
                                PostContent postContent;
                                // Only an explicit TRUE from isVideo counts as a video; a null
                                // edge, node or flag falls to the image branch, so a node whose
                                // isVideo is null but which has a display URL becomes
                                // PostContent(url, false).
                                if (Intrinsics.areEqual(edge != null ? (sideCarNode = edge.getNode()) != null ? sideCarNode.isVideo() : null : null, Boolean.TRUE)) {
                                    Log.d(RegramActivity.TAG, "videoUrl : " + edge.getNode().getVideoUrl());
                                    String videoUrl = edge.getNode().getVideoUrl();
                                    if (videoUrl == null) {
                                        videoUrl = "";
                                    }
                                    postContent = new PostContent(videoUrl, true);
                                } else {
                                    SideCarNode displayNode;
                                    // Null edges and nodes yield a null URL, which becomes an
                                    // empty-string PostContent, so the list length still matches
                                    // the edge count.
                                    String childDisplayUrl = (edge == null || (displayNode = edge.getNode()) == null) ? null : displayNode.getDisplayUrl();
                                    postContent = new PostContent(childDisplayUrl == null ? "" : childDisplayUrl, false);
                                }
                                contents.add(postContent);
                            }
                            mediaItems = contents;
                        }
                        CircleIndicator2 circleIndicator = (CircleIndicator2) this.activity.findView(R.id.circleIndicator);
                        Intrinsics.checkNotNullExpressionValue(circleIndicator, "circleIndicator");
                        // The page indicator is shown for multi-item posts and hidden for single
                        // videos.
                        circleIndicator.setVisibility(View.VISIBLE);
                        if (mediaItems == null) {
                            mediaItems = Collections.EMPTY_LIST;
                        }
                        RegramActivity.showMedia(this.activity, dimensions, mediaItems);
                        Objects.requireNonNull(this.activity);
                        break;
                    }
                    break;
                case -40667955:
                    if (emittedType.equals("GraphImage")) {
                        // Images are not passed to showMedia; this branch only shows the single
                        // image view and hides the multi-content container, leaving the indicator
                        // as it was.
                        ImageView imageView = (ImageView) this.activity.findView(R.id.postImageView);
                        Intrinsics.checkNotNullExpressionValue(imageView, "postImageView");
                        imageView.setVisibility(View.VISIBLE);
                        ConstraintLayout multiContentContainer = (ConstraintLayout) this.activity.findView(R.id.multiContentContainer);
                        Intrinsics.checkNotNullExpressionValue(multiContentContainer, "multiContentContainer");
                        multiContentContainer.setVisibility(View.GONE);
                        break;
                    }
                    break;
                case -28778515:
                    if (emittedType.equals("GraphVideo")) {
                        String videoUrl = value.getMedia().getVideoUrl();
                        // A video goes through the same showMedia path as a sidecar, wrapped as a
                        // one-item list flagged as video, with a missing URL becoming an empty
                        // string.
                        RegramActivity.showMedia(this.activity, dimensions, CollectionsKt.listOf(new PostContent(videoUrl == null ? "" : videoUrl, true)));
                        CircleIndicator2 circleIndicator = (CircleIndicator2) this.activity.findView(R.id.circleIndicator);
                        Intrinsics.checkNotNullExpressionValue(circleIndicator, "circleIndicator");
                        circleIndicator.setVisibility(View.GONE);
                        break;
                    }
                    break;
            }
        }
    }

    public PostUpdateObserver(RegramActivity regramActivity) {
        this.activity = regramActivity;
    }
}
