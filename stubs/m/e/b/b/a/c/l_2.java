// Shrunk name of com.google.android.gms.ads.formats.UnifiedNativeAd: holds its load listener under the shrunk name a.
package m.e.b.b.a.c;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class l_2 {
    private l_2() {
    }

    /** Shrunk name of UnifiedNativeAd.OnUnifiedNativeAdLoadedListener. */
    public interface a extends UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    }
}
