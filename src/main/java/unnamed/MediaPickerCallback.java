package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import app.imagesaver.DownloadDialogFragment;

/**
 * Receives throttled clicks from DownloadDialogFragment. Index 0 is the gallery button and runs
 * onDownload, 1 is cancel and runs onCancel; either callback may be unset. Both then close the
 * dialog. Any other index throws a NullPointerException.
 */
public final class MediaPickerCallback<T> implements Consumer {
    public final int index;
    public final DownloadDialogFragment fragment;

    @Override
    public final void accept(Object click) {
        switch (index) {
            case 0:
                if (fragment.onDownload != null) {
                    fragment.onDownload.invoke();
                }
                fragment.dismiss();
                break;
            case 1:
                if (fragment.onCancel != null) {
                    fragment.onCancel.invoke();
                }
                fragment.dismiss();
                break;
            default:
                throw null;
        }
    }

    public MediaPickerCallback(int index, DownloadDialogFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }
}
