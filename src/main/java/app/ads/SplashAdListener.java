/*
 * Drives SplashActivity from ad events: when the ad is closed or fails to load, openRegram is
 * called with the EXTRA_TEXT link from the activity's launch intent, which is null if that extra
 * is absent; when it loads, the popup ad is shown and the activity's compositeDisposable is
 * disposed.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import xyz.dravanix.instadownloader.SplashActivity;

public final class SplashAdListener extends AdListener {
	public final SplashActivity activity;

	@Override
	public void onAdClosed() {
		SplashActivity.openRegram(this.activity, this.activity.getIntent().getStringExtra("android.intent.extra.TEXT"));
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		SplashActivity.openRegram(this.activity, this.activity.getIntent().getStringExtra("android.intent.extra.TEXT"));
		Log.d("SplashActivity", "onAdFailedToLoad : " + errorCode);
	}

	@Override
	public void onAdLoaded() {
		SplashActivity.getPopupAd(this.activity).show();
		this.activity.compositeDisposable.dispose();
		super.onAdLoaded();
	}

	public SplashAdListener(SplashActivity splashActivity) {
		this.activity = splashActivity;
	}
}
