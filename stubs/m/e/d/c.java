// Stand-in for Firebase Crashlytics (Firebase is not served): FirebaseApp under its shrunk name.
package m.e.d;

import java.util.HashMap;
import java.util.Map;

/** The default app: b() is getInstance(), a() checks it is not deleted, d_4 holds its components. */
public final class c {
    private static final c INSTANCE = new c();

    public final Components d_4 = new Components();

    public static c b() {
        return INSTANCE;
    }

    /** checkNotDeleted(): this app is never deleted. */
    public void a() {
    }

    /** The app's components by type; the only one here is the crash-key service. */
    public static final class Components {
        private final Map<Class<?>, Object> instances = new HashMap<>();

        Components() {
            instances.put(m.e.d.n.d.class, new m.e.d.n.d());
        }

        public <T> T a(Class<T> type) {
            return type.cast(instances.get(type));
        }
    }
}
