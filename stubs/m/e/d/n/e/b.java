// Stand-in for Firebase Crashlytics (Firebase is not served): its Logger under the shrunk name.
package m.e.d.n.e;

import android.util.Log;

public final class b {
    public static final b a = new b();

    public void d(String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
