package app.imagesaver;

import app.ads.ViewUtils;
import xyz.dravanix.instadownloader.repost.RegramActivity;

/**
 * Any emission, whatever its value, triggers a refresh of the shared app object.
 */
public final class PostLoadObserver<T> implements l.q.t_2<T> {
    public final RegramActivity activity;

    public PostLoadObserver(RegramActivity regramActivity) {
        this.activity = regramActivity;
    }

    @Override // l.q.t_2
    public final void d(T t) {
        ViewUtils.getSharedApp(this.activity).refresh();
    }
}
