package app.ads2;

import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Shared listener that ignores the initialization status. Reuse INSTANCE rather than creating
 * copies.
 */
public final class NoOpInitListener implements m.e.b.b.a.f.c {
    public static final NoOpInitListener INSTANCE = new NoOpInitListener();

    @Override
    public final void a(InitializationStatus status) {
    }
}
