/*
 * Runs when the save button fires and saves the post held by the post view model according to its
 * media type. Videos are passed to the activity's download routine, while images are captured by
 * drawing the on-screen contents container into a bitmap and saving it. Sidecars schedule one
 * delayed download per child on the main thread. The video and sidecar paths also show the
 * interstitial ad, and a loaded post normally ends by opening the download dialog.
 */
package app.imagesaver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.UnitProvider;
import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.model.InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren;
import xyz.dravanix.instadownloader.model.InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge;
import xyz.dravanix.instadownloader.model.Post;
import xyz.dravanix.instadownloader.repost.RegramActivity;

public final class SaveButtonHandler<T> implements Consumer {
    public final RegramActivity activity;

    @Override
    public final void accept(Object unused) {
        List<NewSideCarEdge> edges;

        Post post = RegramActivity.obtainPostViewModel(this.activity).post.getValue();
        // With no post loaded, nothing is saved, flagged or shown.
        if (post != null) {
            // The review flag is set before the type checks, so it is set even for a post whose
            // type matches none of them.
            RegramActivity.obtainPostViewModel(this.activity).reviewShown = true;

            if (Intrinsics.areEqual(post.getMedia().getTypeName(), "GraphVideo")) {
                String videoUrl = post.getMedia().getVideoUrl();
                if (videoUrl == null) {
                    videoUrl = "";
                }
                // The video is saved under the post id as its file name, and a missing URL is
                // passed as an empty string.
                RegramActivity.startDownload(this.activity, videoUrl, post.getId(), "Instant_Downloader");
                // The ad is shown only after the download has started; a popupAd that was never
                // assigned throws UninitializedPropertyAccessException here, so the dialog below
                // is not opened.
                InterstitialAd interstitialAd = this.activity.popupAd;
                if (interstitialAd == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupAd");
                    throw null;
                }
                interstitialAd.show();
            } else if (Intrinsics.areEqual(post.getMedia().getTypeName(), "GraphImage")) {
                String id = post.getId();
                RegramActivity regramActivity = this.activity;
                PostViewModel postViewModel = regramActivity.viewModel;
                if (postViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Context applicationContext = regramActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                View contentsContainer = regramActivity.findView(R.id.contentsContainer);
                Intrinsics.checkNotNullExpressionValue(contentsContainer, "contentsContainer");
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                Intrinsics.checkParameterIsNotNull(contentsContainer, "$this$drawToBitmap");
                Intrinsics.checkParameterIsNotNull(config, "config");
                // A view that has not been laid out has zero width and height, which
                // Bitmap.createBitmap rejects, so this check fails first with a clearer message.
                if (!contentsContainer.isLaidOut()) {
                    throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
                }
                // Render the container into a bitmap, honouring its scroll offset
                Bitmap bitmap = Bitmap.createBitmap(contentsContainer.getWidth(), contentsContainer.getHeight(), config);
                Intrinsics.checkExpressionValueIsNotNull(bitmap, "Bitmap.createBitmap(width, height, config)");
                Canvas canvas = new Canvas(bitmap);
                canvas.translate(-contentsContainer.getScrollX(), -contentsContainer.getScrollY());
                contentsContainer.draw(canvas);
                // saveImage returns the stored path, which is parsed into a Uri and attached to
                // whatever post the view model holds at this moment; if it holds none, the path is
                // not recorded.
                String savedPath = postViewModel.saveImage(applicationContext, bitmap, "Instant_Downloader", id);
                PostViewModel currentViewModel = regramActivity.viewModel;
                if (currentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Post currentPost = currentViewModel.post.getValue();
                if (currentPost != null) {
                    currentPost.setMediaPath(Uri.parse(savedPath));
                }
                Objects.requireNonNull(regramActivity);
                // ProgressIncrementRunnable is posted to the main looper to run one second after
                // the save, independent of the dialog opened below.
                new Handler(Looper.getMainLooper()).postDelayed(new ProgressIncrementRunnable(regramActivity), 1000);
            } else if (Intrinsics.areEqual(post.getMedia().getTypeName(), "GraphSidecar")) {
                // For sidecars, the ad is shown before any child download is scheduled.
                InterstitialAd interstitialAd = this.activity.popupAd;
                if (interstitialAd == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupAd");
                    throw null;
                }
                interstitialAd.show();
                RegramActivity regramActivity = this.activity;
                Intrinsics.checkNotNullExpressionValue(post, "post");
                Objects.requireNonNull(regramActivity);
                EdgeSidecarToChildren edgeSidecarToChildren = post.getMedia().getEdgeSidecarToChildren();
                if (edgeSidecarToChildren != null && (edges = edgeSidecarToChildren.getEdges()) != null) {
                    Intrinsics.checkNotNullParameter(edges, "$this$asReversed");
                    // Edges are walked from last to first, so index 0 belongs to the last child:
                    // with three children, the last downloads at once as suffix _0, the middle
                    // after 300 ms as _1 and the first after 600 ms as _2.
                    Iterator iterator = CollectionsKt.asReversed(edges).iterator();
                    int i = 0;
                    // Each item is downloaded after a delay that grows with its position
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = i + 1;
                        // The counter is checked before use, so if it ever wrapped to a negative
                        // value, throwIndexOverflow throws instead of a negative delay being
                        // scheduled.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        NewSideCarEdge edge = (NewSideCarEdge) next;
                        Single delayed = Single.just(Unit.INSTANCE).delay(((long) i) * 300, TimeUnit.MILLISECONDS);
                        Scheduler scheduler = AndroidSchedulers.mainThread();
                        SidecarItemDownloader downloader = new SidecarItemDownloader<>(i, edge, regramActivity, post);
                        DelayFailureLogger failureLogger = DelayFailureLogger.instance;
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(downloader, failureLogger);
                        try {
                            // The Single delivers to SidecarItemDownloader on success and to
                            // DelayFailureLogger on error, and after the delay both run on the
                            // Android main thread.
                            delayed.observeOn(scheduler).subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                        Intrinsics.checkNotNullExpressionValue(observer, "Single.just(Unit)\n      \u2026 \", e)\n                })");
                        CompositeDisposable compositeDisposable = regramActivity.compositeDisposable;
                        Intrinsics.checkParameterIsNotNull(observer, "$this$addTo");
                        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
                        // Registering the observer in the activity's CompositeDisposable links
                        // pending delays to it, so disposing the container cancels the children
                        // that have not started yet.
                        compositeDisposable.add(observer);
                        i = nextIndex;
                    }
                }
            }
            // The dialog opens for every loaded post, including types that match no branch, and it
            // opens right after scheduling rather than after the downloads finish; its callbacks
            // are the shared UnitProvider instances.
            DownloadDialogFragment dialog = new DownloadDialogFragment();
            dialog.onDownload = UnitProvider.ZERO_INSTANCE;
            dialog.onCancel = UnitProvider.ONE_INSTANCE;
            dialog.show(this.activity.getSupportFragmentManager(), "");
        }
        Objects.requireNonNull(RegramActivity.obtainPostViewModel(this.activity));
    }

    public SaveButtonHandler(RegramActivity regramActivity) {
        this.activity = regramActivity;
    }
}
