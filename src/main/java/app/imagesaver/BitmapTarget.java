package app.imagesaver;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import p.q.c.h;

public final class BitmapTarget extends CustomTarget {
    public final p.q.b.l_2 callback;

    public BitmapTarget(p.q.b.l_2 callback) {
        this.callback = callback;
    }

    /**
     * Placeholder calls are ignored.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    /**
     * Forwards each loaded bitmap to the callback unchanged.
     */
    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        h.e(bitmap, "resource");
        this.callback.e(bitmap);
    }
}
