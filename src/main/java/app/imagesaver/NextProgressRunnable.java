/*
 * Main-thread task, posted by DownloadSubscriber.onNext, that adds one to the download progress of
 * the subscriber's activity.
 */
package app.imagesaver;

import xyz.dravanix.instadownloader.repost.RegramActivity;

public final class NextProgressRunnable implements Runnable {
    public final DownloadSubscriber holder;

    public NextProgressRunnable(DownloadSubscriber downloadSubscriber) {
        this.holder = downloadSubscriber;
    }

    @Override
    public final void run() {
        RegramActivity.getDownloadViewModel(this.holder.activity).incrementProgress();
    }
}
