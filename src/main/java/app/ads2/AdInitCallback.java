package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitCallback implements OnInitializationCompleteListener {
    public final p.q.b.a callback;
    public final String tag;

    public AdInitCallback(p.q.b.a callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    /**
     * Runs the optional callback before logging the reported status under the given tag.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        p.q.b.a callback = this.callback;
        if (callback != null) {
            callback.a();
        }
        Log.d(this.tag, "initialization status : " + status);
    }
}
