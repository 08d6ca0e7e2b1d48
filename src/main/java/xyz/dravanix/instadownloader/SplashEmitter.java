package xyz.dravanix.instadownloader;

import n.b.a.b.i_2;
import n.b.a.b.k_2;
import n.b.a.c.b;
import n.b.a.f.e.c.a;

import p.l_2;

/**
 * Source body for the splash timer; it produces a single unit value and nothing else.
 */
public final class SplashEmitter<T> implements k_2<l_2> {

    /**
     * self instance
     */
    public static final SplashEmitter INSTANCE = new SplashEmitter<>();

    /**
     * emit unit once, unless the emitter is already disposed
     */
    @Override
    public final void a(i_2<l_2> emitter) {
        l_2 unit = l_2.a;
        a.a_2 singleEmitter = (a.a_2) emitter;
        // Checking for DISPOSED first skips the atomic swap when the subscriber has already gone.
        Object current = singleEmitter.get();
        n.b.a.f.a.a disposed = n.b.a.f.a.a.DISPOSED;
        if (current != disposed) {
            // getAndSet makes emission happen at most once, even under concurrent calls or a
            // racing dispose. The previous resource is released in finally, even if the downstream
            // throws.
            b previous = (b) singleEmitter.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    singleEmitter.e.a(unit);
                } finally {
                    if (previous != null) {
                        previous.h();
                    }
                }
            }
        }
    }

}
