/*
 * Task that adds one to the held activity's download progress; it must run on the main thread,
 * since the count uses setValue.
 */
package app.imagesaver;

import xyz.dravanix.instadownloader.repost.RegramActivity;

public final class ProgressIncrementRunnable implements Runnable {
    public final RegramActivity activity;

    public ProgressIncrementRunnable(RegramActivity regramActivity) {
        this.activity = regramActivity;
    }

    @Override
    public final void run() {
        RegramActivity.getDownloadViewModel(this.activity).incrementProgress();
    }
}
