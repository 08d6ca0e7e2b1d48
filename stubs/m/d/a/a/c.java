// The rating library's own factory (shrunk name): RatingView's collapse-to-expand drawable.
package m.d.a.a;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.dm.emotionrating.library.RatingView;

public final class c implements kotlin.jvm.functions.Function0<AnimatedVectorDrawableCompat> {
    private final RatingView view;

    public c(RatingView view) {
        this.view = view;
    }

    @Override
    public AnimatedVectorDrawableCompat invoke() {
        return AnimatedVectorDrawableCompat.create(view.getContext(), view.collapseAnimRes);
    }
}
