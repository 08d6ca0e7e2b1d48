// The rating library's own animation callback: RatingView is locked while a grade animates, so
// taps and setRating wait for it.
package com.dm.emotionrating.library;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimationLockCallback extends Animatable2Compat.AnimationCallback {
    private final RatingView view;

    public AnimationLockCallback(RatingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        view.locked = true;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        view.locked = false;
    }
}
