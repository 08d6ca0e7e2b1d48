// The rating library's own factory: RatingView's collapse-to-expand drawable.
package com.dm.emotionrating.library;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class CollapseToExpandDrawableFactory implements p.q.b.a<AnimatedVectorDrawableCompat> {
    private final RatingView view;

    public CollapseToExpandDrawableFactory(RatingView view) {
        this.view = view;
    }

    @Override
    public AnimatedVectorDrawableCompat a() {
        return AnimatedVectorDrawableCompat.create(view.getContext(), view.collapseAnimRes);
    }
}
