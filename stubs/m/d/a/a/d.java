// The rating library's own factory (shrunk name): one of RatingView's animated drawables by id.
package m.d.a.a;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.dm.emotionrating.library.RatingView;

public final class d implements kotlin.jvm.functions.Function0<AnimatedVectorDrawableCompat> {
    private final RatingView view;
    private final int drawableRes;

    public d(RatingView view, int drawableRes) {
        this.view = view;
        this.drawableRes = drawableRes;
    }

    @Override
    public AnimatedVectorDrawableCompat invoke() {
        return AnimatedVectorDrawableCompat.create(view.getContext(), drawableRes);
    }
}
