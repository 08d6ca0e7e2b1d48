package l.b.d.a;

/** Shrunk name of androidx.appcompat.content.res.AppCompatResources: b is getDrawable(context, resId). */
public final class a {
    private a() {
    }

    public static android.graphics.drawable.Drawable b(android.content.Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
