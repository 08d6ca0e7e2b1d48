package xyz.dravanix.instadownloader;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import kotlin.Unit;

/**
 * Source body for the splash timer; it produces a single unit value and nothing else.
 */
public final class SplashEmitter<T> implements SingleOnSubscribe<Unit> {

    /**
     * self instance
     */
    public static final SplashEmitter INSTANCE = new SplashEmitter<>();

    /**
     * emit unit once, unless the emitter is already disposed
     */
    @Override
    public final void subscribe(SingleEmitter<Unit> emitter) {
        Unit unit = Unit.INSTANCE;
        emitter.onSuccess(unit);
    }

}
