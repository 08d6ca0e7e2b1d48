/*
 * Holds download state for observers: a progress count starting at 0, a status starting at 1, and
 * the post type string. ProgressObserver treats progress equal to status as finished.
 */
package app.imagesaver;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class DownloadViewModel extends ViewModel {
    public final MutableLiveData<Integer> _downloadProgress = new MutableLiveData<>(Integer.valueOf(0));
    public final MutableLiveData<Integer> _status = new MutableLiveData<>(Integer.valueOf(1));
    public final LiveData<Integer> downloadProgress = this._downloadProgress;
    public final LiveData<Integer> status = this._status;
    public String type = "";

    public final void incrementProgress() {
        Integer current = this._downloadProgress.getValue();
        // A missing value counts as 0, so 0 becomes 1; setValue requires the main thread.
        this._downloadProgress.setValue(Integer.valueOf(((current != null ? current : Integer.valueOf(0)).intValue() + 1)));
    }
}
