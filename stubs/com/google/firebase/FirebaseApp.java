// Stand-in for Firebase (not served here): the default FirebaseApp, whose only component is the crash-key service.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    /** This app is never deleted. */
    public void checkNotDeleted() {
    }

    /** The app's components by type. */
    public static final class ComponentRuntime {
        private final Map<Class<?>, Object> instances = new HashMap<>();

        ComponentRuntime() {
            instances.put(FirebaseCrashlytics.class, new FirebaseCrashlytics());
        }

        public <T> T get(Class<T> type) {
            return type.cast(instances.get(type));
        }
    }
}
