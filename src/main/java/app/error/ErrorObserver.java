package app.error;

import app.ads.ViewUtils;

import l.q.t_2;

import xyz.dravanix.instadownloader.error.ErrorActivity;

public final class ErrorObserver<T> implements t_2<T> {
    public final ErrorActivity activity;

    public ErrorObserver(ErrorActivity errorActivity) {
        this.activity = errorActivity;
    }

    /**
     * Any emitted value, whatever it holds, restarts the shared app object for this activity.
     */
    @Override
    public final void d(T value) {
        ViewUtils.getSharedApp(this.activity).restart();
    }
}
