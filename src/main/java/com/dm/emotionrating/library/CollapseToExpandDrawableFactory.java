// The rating library's own factory: RatingView's collapse-to-expand drawable.
package com.dm.emotionrating.library;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class CollapseToExpandDrawableFactory implements kotlin.jvm.functions.Function0<AnimatedVectorDrawableCompat> {
    private final RatingView view;

    public CollapseToExpandDrawableFactory(RatingView view) {
        this.view = view;
    }

    @Override
    public AnimatedVectorDrawableCompat invoke() {
        return AnimatedVectorDrawableCompat.create(view.getContext(), view.collapseAnimRes);
    }
}
