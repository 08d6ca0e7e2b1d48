package app.imagesaver;

import androidx.lifecycle.LiveData;

public final class DownloadViewModel extends l.q.d0 {
    public final l.q.s_2<Integer> _downloadProgress = new l.q.s_2<>(Integer.valueOf(0));
    /**
     * Status starts at 1 and progress starts at 0.
     */
    public final l.q.s_2<Integer> _status = new l.q.s_2<>(Integer.valueOf(1));
    public final LiveData<Integer> downloadProgress = this._downloadProgress;
    public final LiveData<Integer> status = this._status;
    /**
     * An empty type selects the check_gallery message in ProgressObserver.
     */
    public String type = "";

    public final void incrementProgress() {
        // A null value counts as 0, so the first increment yields 1.
        Integer current = (Integer) this._downloadProgress.d();
        this._downloadProgress.i(Integer.valueOf(((current != null ? current : Integer.valueOf(0)).intValue() + 1)));
    }
}
