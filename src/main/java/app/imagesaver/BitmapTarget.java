/*
 * Glide target that hands each loaded Bitmap to a Kotlin callback; clearing the load does nothing,
 * so the target keeps no reference to the image.
 */
package app.imagesaver;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapTarget extends CustomTarget {
    public final Function1 callback;

    public BitmapTarget(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast assumes the request was built for bitmaps; any other resource type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        this.callback.invoke(bitmap);
    }
}
