// Stand-in for Firebase Crashlytics (not served here): its core's controller keeps the custom keys in memory.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

public final class FirebaseCrashlytics {
    public final CrashlyticsCore core = new CrashlyticsCore();

    public static final class CrashlyticsCore {
        public final CrashlyticsController controller = new CrashlyticsController();
    }
}
