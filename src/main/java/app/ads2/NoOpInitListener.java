package app.ads2;

/**
 * Shared listener that ignores the initialization status. Reuse INSTANCE rather than creating
 * copies.
 */
public final class NoOpInitListener implements m.e.b.b.a.f.c {
    public static final NoOpInitListener INSTANCE = new NoOpInitListener();

    @Override
    public final void a(m.e.b.b.a.f.b status) {
    }
}
