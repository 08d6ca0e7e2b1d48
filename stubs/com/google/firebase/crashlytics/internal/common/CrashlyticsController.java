// Stand-in for Firebase Crashlytics (not served here): the controller that keeps the custom keys in memory.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CrashlyticsController {
    /** The app context; nothing sets it here, so a null key is logged and skipped as in a release build. */
    public Context context;
    public final UserMetadata userMetadata = new UserMetadata();
    public final CrashlyticsBackgroundWorker backgroundWorker = new CrashlyticsBackgroundWorker();
    /** The custom keys as last written (nothing leaves the device). */
    public volatile Map<String, String> written = Collections.emptyMap();

    /** The custom keys. */
    public static final class UserMetadata {
        private final Map<String, String> keys = new HashMap<>();

        public synchronized void setCustomKey(String key, String value) {
            if (key == null) {
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }
            keys.put(key, value);
        }

        public synchronized Map<String, String> getCustomKeys() {
            return new HashMap<>(keys);
        }
    }

    /** Runs each task it is given. */
    public static final class CrashlyticsBackgroundWorker {
        public void submit(Runnable task) {
            task.run();
        }
    }

    /** Records the given keys as written. */
    public static final class KeyDataWriter implements Runnable {
        private final CrashlyticsController controller;
        private final Map<String, String> keys;

        public KeyDataWriter(CrashlyticsController controller, Map<String, String> keys) {
            this.controller = controller;
            this.keys = keys;
        }

        @Override
        public void run() {
            controller.written = keys;
        }
    }
}
