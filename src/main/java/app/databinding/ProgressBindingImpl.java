/*
 * Shows a download's progress and status as "progress/status" in the percent text. setModel stores
 * a DownloadViewModel and requests a rebind. executeBindings then observes the model's
 * downloadProgress and status LiveData in slots 0 and 1, reads their current values and writes the
 * joined text. Later changes in either LiveData come back through onFieldChange, which sets a
 * dirty bit so that the next rebind reads fresh values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.imagesaver.DownloadViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

import xyz.dravanix.instadownloader.R;

public class ProgressBindingImpl extends ProgressBinding {

    /**
     * Maps view ids to indices 2 to 8 of the bindings array; the root card (index 0) and the
     * percent text (index 1) come from layout tags.
     */
    public final static SparseIntArray viewIdMap = new SparseIntArray();

    public final CardView rootCard;
    /**
     * Pending bits: 0x1 means progress changed, 0x2 means status changed, 0x4 means the model was
     * replaced and 0x8 means a full rebind. The field starts at -1, and the constructor sets it to
     * 0x8.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.bannerAdView, 6);
        viewIdMap.put(R.id.cancelButton, 7);
        viewIdMap.put(R.id.downloadMessageTextView, 5);
        viewIdMap.put(R.id.galleryButton, 8);
        viewIdMap.put(R.id.lottie, 3);
        viewIdMap.put(R.id.progressBar, 2);
        viewIdMap.put(R.id.titleTextView, 4);
    }

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The galleryButton at index 8 is passed for the pupupButton parameter. The two observer
        // slots match the two LiveData values.
        super(bindingComponent, root, 2, (AdView) bindings[6], (Button) bindings[7], (TextView) bindings[5], (TextView) bindings[1], (Button) bindings[8], (LottieAnimationView) bindings[3], (ProgressBar) bindings[2], (TextView) bindings[4]);
        this.progressText.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags  = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing the bits in one locked step keeps changes that arrive mid-pass
            // for the next rebind.
            this.dirtyFlags = 0;
        }
        // Reading the model once keeps both LiveData lookups on the same model.
        DownloadViewModel model = this.model;
        String javaLangStringPercentTextToStringPercentStatusToString = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // read model.downloadProgress
            LiveData<Integer> modelDownloadProgress = null;
            // read model.status
            LiveData<Integer> modelStatus = null;
            // With no model, both LiveData stay null, and registering null leaves each slot empty.
            if (model != null) {
                modelDownloadProgress = model.downloadProgress;
                modelStatus = model.status;
            }
            // Slots 0 and 1 match the cases in onFieldChange(): progress first, then status.
            this.updateLiveDataRegistration(0, modelDownloadProgress);
            this.updateLiveDataRegistration(1, modelStatus);

            Integer modelDownloadProgressGet = null;
            Integer modelStatusGet = null;

            if (modelDownloadProgress != null) {
                modelDownloadProgressGet = modelDownloadProgress.getValue();
            }

            if (modelStatus != null) {
                modelStatusGet = modelStatus.getValue();
            }

            String progressToString = null;
            String statusToString = null;

            if (modelDownloadProgressGet != null) {
                progressToString = modelDownloadProgressGet.toString();
            }

            if (modelStatusGet != null) {
                statusToString = modelStatusGet.toString();
            }

            // Example: progress 42 and status 1 give "42/1". A missing value turns its side into
            // the text "null", so having no model gives "null/null".
            javaLangStringPercentTextToStringPercentStatusToString = progressToString + "/" + statusToString;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.progressText, javaLangStringPercentTextToStringPercentStatusToString);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPercent((LiveData) object, fieldId);
            case 1 :
                // onChangeModelIsProgressVisible handles slot 1, the status LiveData.
                return onChangeModelIsProgressVisible((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPercent(LiveData modelDownloadProgress, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with field id 0; any other id returns false without marking
            // anything.
            case 0:synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsProgressVisible(LiveData modelStatus, int fieldId) {
        switch (fieldId) {
            case 0:synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(DownloadViewModel model) {
        // The model is stored before bit 0x4 is set, so the requested rebind reads it.
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning bit 0x8 is enough, because it alone makes executeBindings rewrite the
            // text.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids: 3 model.
        if (variableId == 3) {
            // A value passed with id 3 must be a DownloadViewModel or null, or the cast throws
            // ClassCastException.
            setModel((DownloadViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
