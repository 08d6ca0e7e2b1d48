/*
 * Fills the download layout's percent text without any model. The constructor gathers the views
 * into slots, tags the root with this binding and requests a first rebind. executeBindings then
 * takes the dirty bits under the lock, empties both LiveData slots and writes the text.
 * onFieldChange sets bit 0x1 or 0x2 when a slot reports a change, and invalidateAll resets the
 * bits to 0x8, so any set bit inside 0xf causes the text to be rewritten.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

import xyz.dravanix.instadownloader.R;

public class DownloadBindingImpl extends DownloadBinding {

    /**
     * Maps each layout view id to its index in the bindings array that mapBindings builds. Indices
     * 0 and 1 are not listed here, so those two views come from the layout's own binding tags.
     */
    public final static SparseIntArray viewIdMap = new SparseIntArray();

    public final CardView rootCard;
    /**
     * Holds the pending-change bits, guarded by this object's lock: 0x1 means the progress slot
     * changed, 0x2 means the status slot changed and 0x8 means a full rebind is needed. The field
     * starts at -1, and the constructor overwrites it with 0x8.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.bannerAdView, 6);
        viewIdMap.put(R.id.cancelButton, 7);
        viewIdMap.put(R.id.downloadMessageTextView, 5);
        viewIdMap.put(R.id.lottie, 3);
        viewIdMap.put(R.id.nextButton, 8);
        viewIdMap.put(R.id.progressBar, 2);
        viewIdMap.put(R.id.titleTextView, 4);
    }

    public DownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 to 8: the root card, the percent text and the seven mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private DownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local observer slots match the two LiveData registrations made in
        // executeBindings.
        super(bindingComponent, root, 2, (AdView) bindings[6], (Button) bindings[7], (TextView) bindings[5], (TextView) bindings[1], (LottieAnimationView) bindings[3], (Button) bindings[8], (ProgressBar) bindings[2], (TextView) bindings[4]);
        this.progressText.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        // Tagging the root lets the binding be found again from its view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    /**
     * Returns true from the moment a change is recorded until executeBindings sets the field back
     * to zero.
     */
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
            // Copying and clearing the bits in one locked step means a change that arrives during
            // binding sets bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        String javaLangStringPercentTextToStringPercentStatusToString = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // this layout has no model, so both registrations are cleared
            LiveData<Integer> modelDownloadProgress = null;
            LiveData<Integer> modelStatus = null;
            this.updateLiveDataRegistration(0, modelDownloadProgress);
            this.updateLiveDataRegistration(1, modelStatus);

            String progressToString = null;
            String statusToString = null;

            // With both parts null, Java string concatenation gives the same text on every rebind.
            javaLangStringPercentTextToStringPercentStatusToString = progressToString + "/" + statusToString;

        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.progressText, javaLangStringPercentTextToStringPercentStatusToString);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the ones executeBindings() always registers with null.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPercent((LiveData) object, fieldId);
            case 1 :
                return onChangeModelIsProgressVisible((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPercent(LiveData modelDownloadProgress, int fieldId) {
        switch (fieldId) {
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
