// Shrunk name of com.bumptech.glide.request.target.CustomTarget: f is onLoadCleared, b is onResourceReady.
package m.c.a.q.i;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class c<T> extends CustomTarget<T> {
    public abstract void f(Drawable placeholder);

    public abstract void b(Object resource, Transition transition);

    @Override
    public void onLoadCleared(Drawable placeholder) {
        f(placeholder);
    }

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        b(resource, transition);
    }
}
