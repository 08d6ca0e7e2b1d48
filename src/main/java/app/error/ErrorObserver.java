/*
 * LiveData observer for the error screen: any change, whatever its value, calls restart on the
 * object ViewUtils.getSharedApp returns for the activity.
 */
package app.error;

import androidx.lifecycle.Observer;

import app.ads.ViewUtils;

import xyz.dravanix.instadownloader.error.ErrorActivity;

public final class ErrorObserver<T> implements Observer<T> {
    public final ErrorActivity activity;

    public ErrorObserver(ErrorActivity errorActivity) {
        this.activity = errorActivity;
    }

    @Override
    public final void onChanged(T value) {
        ViewUtils.getSharedApp(this.activity).restart();
    }
}
