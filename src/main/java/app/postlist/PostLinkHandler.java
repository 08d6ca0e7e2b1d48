/*
 * Handles a tapped post link by saving it as the view model's pendingQuery, then either showing
 * the loaded interstitial or, if none is loaded, opening RegramActivity for the link at once. When
 * the interstitial is shown, RegramAdListener.onAdClosed later reads the same pendingQuery to open
 * the repost screen, so the link must be stored before the ad appears.
 */
package app.postlist;

import android.content.Context;
import android.view.View;

import app.ads2.AdManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.dravanix.instadownloader.repost.RegramActivity;

public final class PostLinkHandler extends Lambda<kotlin.Unit> implements Function1<String, kotlin.Unit> {
	// Shows the interstitial if it is ready, else opens the repost screen for the link directly
	@Override
	public kotlin.Unit invoke(final String link) {
		Intrinsics.checkNotNullParameter(link, "link");
		// Stored first in both branches; the ad path has no other way to pass the link on.
		PostListFragment.getViewModel(this.fragment).pendingQuery = link;
		if (PostListFragment.getAdViewModel(this.fragment).getPopupAd().isLoaded()) {
			final AdManager instance = AdManager.INSTANCE;
			final Context context = this.rootView.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "context");
			instance.showInterstitial(context, PostListFragment.getAdViewModel(this.fragment).getPopupAd());
		}
		else {
			final PostListFragment fragment = this.fragment;
			final Context context = this.rootView.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "context");
			final String pendingQuery = PostListFragment.getViewModel(this.fragment).pendingQuery;
			fragment.startActivity(RegramActivity.newIntent(context, (pendingQuery == null) ? "" : pendingQuery));
		}
		return kotlin.Unit.INSTANCE;
	}

	public PostLinkHandler(final View rootView, final PostListFragment fragment, final View postView) {
		super(1);
		this.rootView = rootView;
		this.fragment = fragment;
		this.postView = postView;
	}
	
	public final View rootView;
	public final PostListFragment fragment;
	public final View postView;
}
