/*
 * RxJava observer that reports a RegramActivity's download. Each emitted item posts
 * NextProgressRunnable to the UI thread to add one to the download progress, an error shows a
 * failure toast, and completion only logs. On subscribe, its disposable joins the activity's
 * composite.
 */
package app.imagesaver;

import android.util.Log;
import android.widget.Toast;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.repost.RegramActivity;

public final class DownloadSubscriber implements Observer {
    public final RegramActivity activity;

    public DownloadSubscriber(RegramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        // Joins the activity's disposables, so onDestroy ends a download still under way.
        this.activity.compositeDisposable.add(d);
        Log.d(RegramActivity.TAG, "onSubscribe");
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.video_download_failed), Toast.LENGTH_SHORT).show();
        Log.d(RegramActivity.TAG, "onError : ", e);
    }

    @Override
    public void onComplete() {
        Log.d(RegramActivity.TAG, "onComplete");
    }

    @Override
    public void onNext(Object t) {
        // Items must be non-null Strings; anything else throws here, before progress is counted.
        Intrinsics.checkNotNullParameter((String) t, "t");
        // Posted to the UI thread because the increment writes LiveData with setValue, which is
        // main-thread only.
        this.activity.runOnUiThread(new NextProgressRunnable(this));
        Log.d(RegramActivity.TAG, "onNext");
    }
}
