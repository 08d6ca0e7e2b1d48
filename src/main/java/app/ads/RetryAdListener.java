/*
 * Logs native ad load results for QuitAdActivity and, on each failure, starts another load with
 * the original request through the activity's current adLoader.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public final class RetryAdListener extends AdListener {
	public final AdRequest adRequest;
	public final QuitAdActivity activity;

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Log.d(QuitAdActivity.class.getName(), "onAdFailedToLoad : " + errorCode);
		AdLoader adLoader = this.activity.adLoader;
		// The null check skips the retry when the activity has no loader set.
		if (adLoader != null) adLoader.loadAd(this.adRequest);
	}

	@Override
	public void onAdLoaded() {
		Log.d(QuitAdActivity.class.getName(), "onAdLoaded");
	}

	public RetryAdListener(QuitAdActivity quitAdActivity, AdRequest adRequest) {
		this.activity = quitAdActivity;
		this.adRequest = adRequest;
	}
}
