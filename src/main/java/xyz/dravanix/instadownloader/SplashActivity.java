/*
 * Shows a splash layout, sets up AdManager and starts loading an interstitial ad, then waits four
 * seconds before deciding where to go. The wait is a Single from SplashEmitter, delayed and then
 * observed on the main thread. At that point a loaded ad is shown; otherwise openRegram starts
 * RegramActivity with any text shared into this activity and finishes the splash. The subscription
 * lives in compositeDisposable, which onDestroy disposes so a pending wait is cancelled if the
 * activity goes away first.
 */
package xyz.dravanix.instadownloader;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.SplashAdListener;
import app.ads2.AdManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.repost.RegramActivity;

/**
 * A start page.
 * Show a interstitial ad as the first page.
 */
public final class SplashActivity extends AppCompatActivity {

    /**
     * composite disposable for 1 disposable
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Starts RegramActivity, adding the shared text as EXTRA_TEXT only when it is non-null and
     * non-empty, so a null or "" value opens the screen with no extra; finish() then removes the
     * splash so Back does not return to it.
     */
    public static final void openRegram(SplashActivity activity, String sharedText) {
        Objects.requireNonNull(activity);
        boolean nullOrEmpty = (sharedText == null || sharedText.length() == 0);

        Intent intent = new Intent(activity, RegramActivity.class);
        if (nullOrEmpty) {
            activity.startActivity(intent);
        } else {
            intent.putExtra("android.intent.extra.TEXT", sharedText);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    /**
     * intersiitial ad
     */
    public InterstitialAd popupAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);

        AdManager adManager = AdManager.INSTANCE;
        String className = SplashActivity.class.getName();
        Intrinsics.checkNotNullExpressionValue(className, "SplashActivity::class.java.name");
        // the third argument is left to its default
        AdManager.initialize(adManager, this, className, null, 4);

        InterstitialAd interstitialAd = new InterstitialAd(this);
        this.popupAd = interstitialAd;
        // The ad unit id has to be set before loadAd is called below.
        interstitialAd.setAdUnitId(getString(R.string.ad_popup_id));

        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd adToLoad = this.popupAd;
        if (adToLoad != null) {
            adToLoad.loadAd(builder.build());
            InterstitialAd adToListen = this.popupAd;
            if (adToListen != null) {
                adToListen.setAdListener(new SplashAdListener(this));

                SplashEmitter splashEmitter = SplashEmitter.INSTANCE;
                // after 4 seconds on the main thread: show the ad if it is loaded, else open the regram screen
                Disposable disposable = Single.create(splashEmitter).delay(4000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                    @Override
                    public void accept(Object tick) {
                        // isLoaded is checked only once, at the four-second mark; a loaded ad is
                        // shown, and this branch neither navigates nor disposes anything.
                        if (SplashActivity.getPopupAd(SplashActivity.this).isLoaded()) {
                            SplashActivity.getPopupAd(SplashActivity.this).show();
                        } else {
                            Log.d("SplashActivity", "The interstitial wasn't loaded yet.");
                            SplashActivity activity = SplashActivity.this;
                            // Forwards the EXTRA_TEXT this activity was started with, so shared
                            // text reaches RegramActivity; a missing extra gives null and no extra
                            // is added.
                            SplashActivity.openRegram(activity, activity.getIntent().getStringExtra("android.intent.extra.TEXT"));
                            // Disposing the composite here ends its subscription; the later
                            // dispose in onDestroy then has no further effect.
                            SplashActivity.this.compositeDisposable.dispose();
                        }
                    }
                }, ErrorLogger.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(disposable, "Single.create<Unit> { em\u2026iled\", it)\n            })");
                CompositeDisposable compositeDisposable = this.compositeDisposable;
                Intrinsics.checkParameterIsNotNull(disposable, "$this$addTo");
                Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
                // Holding the subscription in the composite lets onDestroy cancel the four-second
                // wait if the activity is destroyed before it ends.
                compositeDisposable.add(disposable);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("popupAd");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popupAd");
            throw null;
        }
    }

    /**
     * Never returns null: when popupAd is unset it goes through Intrinsics.throwUninitializedPropertyAccessException and then throws.
     */
    public static final InterstitialAd getPopupAd(SplashActivity activity) {
        InterstitialAd popupAd = activity.popupAd;
        if (popupAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupAd");
            throw null;
        }
        return popupAd;
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops a pending delayed emission from showing an ad or
        // starting RegramActivity on a destroyed activity.
        this.compositeDisposable.dispose();
        super.onDestroy();
    }

}
