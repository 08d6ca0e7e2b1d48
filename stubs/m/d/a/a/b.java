// Shrunk name of the rating library's R.styleable: a is GradientBackgroundView, b is RatingView.
package m.d.a.a;

import xyz.dravanix.instadownloader.R;

public final class b {
    public static final int[] a = R.styleable.GradientBackgroundView;
    public static final int[] b = R.styleable.RatingView;

    private b() {
    }
}
