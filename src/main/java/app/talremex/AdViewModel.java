/*
 * Holds one interstitial ad in a ViewModel scoped to an activity. obtain() gets the shared
 * instance from the activity's ViewModelStore through AdViewModelFactory, loadPopup() builds a new
 * InterstitialAd and starts loading it, and getPopupAd() returns that ad afterwards. The popupAd
 * field is the only shared state, so callers must load before they read.
 */
package app.talremex;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.ads2.AdManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.R;

public final class AdViewModel extends ViewModel {

    public InterstitialAd popupAd;

    /**
     * Builds the same key that ViewModelProvider.get(Class) uses by default, so repeated calls
     * with one activity return one instance while that activity's ViewModelStore lives.
     */
    public static final AdViewModel obtain(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdViewModelFactory factory = new AdViewModelFactory();
        String canonicalName = AdViewModel.class.getCanonicalName();
        // AdViewModel is a top-level named class, so its canonical name is never null and this
        // throw is not reached.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<AdViewModel> modelClass = AdViewModel.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        AdViewModel viewModel = new ViewModelProvider(activity, factory).get(key, modelClass);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac\u2026[AdViewModel::class.java]");
        return viewModel;
    }

    /**
     * Valid only after loadPopup has run. Otherwise it reaches throw null, a NullPointerException
     * unless Intrinsics.throwUninitializedPropertyAccessException throws first.
     */
    public final InterstitialAd getPopupAd() {
        InterstitialAd popupAd = this.popupAd;
        if(popupAd != null) {
            return popupAd;
        }
        Intrinsics.throwUninitializedPropertyAccessException("popupAd");
        throw null;
    }

    public final void loadPopup(Context context, AdListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        AdManager loader = AdManager.INSTANCE;
        String loaderId = AdViewModel.class.getName();
        Intrinsics.checkNotNullExpressionValue(loaderId, "AdViewModel::class.java.name");
        // Initialization runs on every call, before the ad object exists, with this class's binary
        // name as the id.
        AdManager.initialize(loader, context, loaderId, null, 4);
        // Each call replaces any earlier ad, so an earlier load and its listener stay with the old
        // object.
        this.popupAd = new InterstitialAd(context);
        this.popupAd.setAdUnitId(context.getString(R.string.ad_popup_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd adToLoad = this.popupAd;
        // popupAd was assigned just above, so these checks pass unless another thread clears the
        // public field in between; the listener is attached only after loadAd has been called.
        if (adToLoad != null) {
            adToLoad.loadAd(adRequest);
            InterstitialAd adToListen;
            adToListen = this.popupAd;
            if (adToListen != null) {
                adToListen.setAdListener(listener);
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("popupAd");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("popupAd");
        throw null;
    }

}
