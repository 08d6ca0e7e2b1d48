// The rating library's own factory: one of RatingView's animated drawables by id.
package com.dm.emotionrating.library;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * Its invoke builds a fresh drawable from drawableRes each time it is called, which fits the
 * Function0 factory that BaseLayout.getDrawable calls once per key.
 */
public final class AnimatedDrawableFactory implements kotlin.jvm.functions.Function0<AnimatedVectorDrawableCompat> {
    private final RatingView view;
    private final int drawableRes;

    public AnimatedDrawableFactory(RatingView view, int drawableRes) {
        this.view = view;
        this.drawableRes = drawableRes;
    }

    @Override
    public AnimatedVectorDrawableCompat invoke() {
        // The view's context is read when invoke runs, not when the factory is made.
        return AnimatedVectorDrawableCompat.create(view.getContext(), drawableRes);
    }
}
