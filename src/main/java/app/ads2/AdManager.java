package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    public static final List<String> TEST_DEVICE_IDS = CollectionsKt.listOf(new String[]{"EAB9AA51F216698EE1A5060F6940DF5F",
            "30D34B9CC3CE115A4709988113B1A824"});

    /**
     * Starts the ads SDK with a listener that runs the callback and logs the status under the given
     * tag. Bit 4 of the mask leaves the callback out, as its Kotlin default does.
     */
    public static void initialize(AdManager adManager, Context context, String tag, Function0 callback, int mask) {
        int defaultMask = mask & 4;
        MobileAds.initialize(context, new AdInitCallback(defaultMask != 0 ? null : callback, tag));
    }

    private AdManager() {
    }

    /**
     * Shows the ad only once it reports loaded. Otherwise the call does nothing, and nothing is
     * queued for later.
     */
    public static final void showInterstitial(Context context, InterstitialAd popupAd) {
        if (popupAd.isLoaded()) {
            popupAd.show();
        }
    }
}
