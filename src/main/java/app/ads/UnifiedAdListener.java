package app.ads;

import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import m.e.b.b.a.c.l_2;

public final class UnifiedAdListener implements l_2.a {
	public final QuitAdActivity owner;

	@Override
	public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
		Log.d(QuitAdActivity.class.getName(), "forUnifiedNativeAd");
		// Each loaded ad replaces the previous one; the quit dialog gets whichever is current.
		this.owner.nativeAd = ad;
	}

	public UnifiedAdListener(QuitAdActivity quitAdActivity) {
		this.owner = quitAdActivity;
	}
}
