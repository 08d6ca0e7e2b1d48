/*
 * Ad callbacks for the popup interstitial on the post list: a failed load is retried with the same
 * request, and closing the ad opens RegramActivity with the view model's pendingQuery, or an empty
 * string if none is stored. PostLinkHandler sets that pendingQuery before showing the ad.
 */
package app.postlist;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.repost.RegramActivity;

public final class RegramAdListener extends AdListener {
	@Override
	public void onAdFailedToLoad(final int errorCode) {
		PostListFragment.getAdViewModel(this.fragment).getPopupAd().loadAd(this.request);
	}

	@Override
	public void onAdClosed() {
		final Activity activity = this.activity;
		Intrinsics.checkNotNullExpressionValue(activity, "activity");
		final String pendingQuery = PostListFragment.getViewModel(this.fragment).pendingQuery;
		activity.startActivity(RegramActivity.newIntent(activity, (pendingQuery == null) ? "" : pendingQuery));
	}

	public RegramAdListener(final AdRequest request, final androidx.fragment.app.FragmentActivity activity, final PostListFragment fragment) {
		this.request = request;
		this.activity = activity;
		this.fragment = fragment;
	}
	
	public final AdRequest request;
	public final androidx.fragment.app.FragmentActivity activity;
	public final PostListFragment fragment;
}
