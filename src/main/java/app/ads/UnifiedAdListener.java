/*
 * Stores each native ad the loader delivers in the owning QuitAdActivity's nativeAd field,
 * replacing any earlier one, so the quit dialog receives the latest ad.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class UnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
	public final QuitAdActivity owner;

	@Override
	public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
		Log.d(QuitAdActivity.class.getName(), "forUnifiedNativeAd");
		this.owner.nativeAd = ad;
	}

	public UnifiedAdListener(QuitAdActivity quitAdActivity) {
		this.owner = quitAdActivity;
	}
}
