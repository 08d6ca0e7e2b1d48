// Stand-in for Firebase Crashlytics (Firebase is not served): the task that writes the custom keys.
package m.e.d.n.e.k;

import java.util.Map;

public final class n_2 implements Runnable {
    private final u_2 controller;
    private final Map<String, String> keys;

    public n_2(u_2 controller, Map<String, String> keys) {
        this.controller = controller;
        this.keys = keys;
    }

    @Override
    public void run() {
        controller.written = keys;
    }
}
