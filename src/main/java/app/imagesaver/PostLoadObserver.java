/*
 * LiveData observer that ignores the emitted value and, on every change, asks the shared app
 * object obtained from ViewUtils for this activity to refresh.
 */
package app.imagesaver;

import androidx.lifecycle.Observer;

import app.ads.ViewUtils;
import xyz.dravanix.instadownloader.repost.RegramActivity;

public final class PostLoadObserver<T> implements Observer<T> {
    public final RegramActivity activity;

    public PostLoadObserver(RegramActivity regramActivity) {
        this.activity = regramActivity;
    }

    @Override // Observer
    public final void onChanged(T value) {
        ViewUtils.getSharedApp(this.activity).refresh();
    }
}
