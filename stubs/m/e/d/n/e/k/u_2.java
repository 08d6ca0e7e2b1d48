// Stand-in for Firebase Crashlytics (Firebase is not served): CrashlyticsController under its shrunk name.
package m.e.d.n.e.k;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Keeps the custom keys (d_4) in memory; e runs the task (n_2) that records them as written. */
public final class u_2 {
    /** The app context; nothing sets it here, so a null key is logged and skipped as in a release build. */
    public Context a_4;
    public final Keys d_4 = new Keys();
    public final Worker e = new Worker();
    /** The custom keys as last written (nothing leaves the device). */
    public volatile Map<String, String> written = Collections.emptyMap();

    /** Custom keys: c(key, value) sets one, a() is a copy of all. */
    public static final class Keys {
        private final Map<String, String> keys = new HashMap<>();

        public synchronized void c(String key, String value) {
            if (key == null) {
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }
            keys.put(key, value);
        }

        public synchronized Map<String, String> a() {
            return new HashMap<>(keys);
        }
    }

    /** The background worker: b(task) runs the task. */
    public static final class Worker {
        public void b(Runnable task) {
            task.run();
        }
    }
}
