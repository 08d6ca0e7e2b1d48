// The rating library's own animation callback (shrunk name): RatingView is locked while a grade
// animates, so taps and setRating wait for it.
package m.d.a.a;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.dm.emotionrating.library.RatingView;

public final class e_2 extends Animatable2Compat.AnimationCallback {
    private final RatingView view;

    public e_2(RatingView view) {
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
