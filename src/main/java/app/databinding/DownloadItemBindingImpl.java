/*
 * Binds a download row: it fills the icon, title and subtitle and sets the download button's
 * visibility. Two LiveData slots feed it, local field 0 raising dirty bit 0x1 and local field 1
 * raising 0x2, while construction and invalidateAll() set 0x8. executeBindings() groups the bits
 * into masks, 0xd for the texts and icon and 0xe for the button, so a change in one slot refreshes
 * only its own views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import xyz.dravanix.instadownloader.R;

public class DownloadItemBindingImpl extends BaseDownloadItemBinding  {

    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 content LiveData changed, 0x2 button LiveData changed, 0x8 full refresh. Every
     * method here updates it under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public DownloadItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, the root plus four tagged views 1 to 4; passing null for the id map means no
        // view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private DownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two cases in onFieldChange().
        super(bindingComponent, root, 2
                , (Button) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags mapBindings() used to locate each view.
        this.rootLayout.setTag(null);
        this.downloadButton.setTag(null);
        this.iconImageView.setTag(null);
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x8 lies in both the 0xd and 0xe masks, so the first pass fills the texts and icon
            // and also sets the button's visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeButtonData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the only property change handled; it marks the texts and icon for refresh and
     * returns true so a rebind is scheduled.
     */
    private boolean onChangeContentData(MutableLiveData contentData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeContentData() but for the button, raising 0x2, which only the 0xe
     * mask reads.
     */
    private boolean onChangeButtonData(MutableLiveData buttonData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable iconDrawable = null;
        int downloadButtonVisibility;

        // The outer 0xf test covers the low bits. With none of them set, the visibility defaults
        // to VISIBLE but is not applied, because the setter at the end also needs a 0xe bit.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    // Registering null drops any LiveData observed in slot 0.
                    updateLiveDataRegistration(0, null);
                if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= 0x40L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= 0x100L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= 0x10L;
                }
            }
            // Any bit in 0xe, such as a button change (0x2) or a full refresh (0x8), picks GONE.
            // Example: a content-only change 0x1 gives 0x1 & 0xe = 0, so VISIBLE is chosen but not
            // applied, and the button keeps its current visibility.
            if ((dirtyFlags & 0xeL) != 0) {
                    updateLiveDataRegistration(1, null);
                if ((dirtyFlags & 0xeL) != 0) {
                        dirtyFlags |= 0x400L;
                }
                    downloadButtonVisibility = View.GONE;
            }
            else {
                    downloadButtonVisibility = View.VISIBLE;
            }
        }
        else {
                downloadButtonVisibility = View.VISIBLE;
        }
        // the results of these lookups are not used
        if ((dirtyFlags & 0x200L) != 0) {
            getRoot().getContext().getDrawable(0);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            getRoot().getContext().getString(0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            getRoot().getContext().getString(0);
        }

        java.lang.String titleText = null;
        java.lang.String subtitleText = null;
        // Resolved only when a 0xd bit is set, so a button-only change skips these resource
        // lookups.
        if ((dirtyFlags & 0xdL) != 0) {
                titleText = this.titleTextView.getResources().getString(R.string.text);
                subtitleText = this.subtitleTextView.getResources().getString(R.string.text);
                iconDrawable = AppCompatResources.getDrawable(this.iconImageView.getContext(), R.drawable.ic_instagram);
        }

        // Applied only for a button change or a full refresh, which are exactly the cases where
        // downloadButtonVisibility was set to GONE above.
        if ((dirtyFlags & 0xeL) != 0) {
            this.downloadButton.setVisibility(downloadButtonVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.iconImageView.setImageDrawable(iconDrawable);
            TextViewBindingAdapter.setText(this.titleTextView, titleText);
            TextViewBindingAdapter.setText(this.subtitleTextView, subtitleText);
        }
    }

    /**
     * Sets 0x8 alone, which both masks cover, so the next pass redraws the whole row.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * No variables exist for this layout, so any id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
