// Shrunk name of com.google.android.gms.ads.initialization.OnInitializationCompleteListener: a is
// onInitializationComplete.
package m.e.b.b.a.f;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public interface c extends OnInitializationCompleteListener {
    void a(InitializationStatus status);

    @Override
    default void onInitializationComplete(InitializationStatus status) {
        a(status);
    }
}
