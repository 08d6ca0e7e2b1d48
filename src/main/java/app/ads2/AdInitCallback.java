/*
 * Listener that AdManager.initialize passes to MobileAds.initialize: when the SDK reports
 * completion it runs the optional callback, then logs the status under the caller's tag.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.functions.Function0;

public final class AdInitCallback implements OnInitializationCompleteListener {
    public final Function0 callback;
    public final String tag;

    public AdInitCallback(Function0 callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Function0 callback = this.callback;
        // Null when AdManager.initialize got bit 4 in its mask, so only the log line runs.
        if (callback != null) {
            callback.invoke();
        }
        Log.d(this.tag, "initialization status : " + status);
    }
}
