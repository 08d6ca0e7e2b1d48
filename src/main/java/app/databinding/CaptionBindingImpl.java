/*
 * Binds the caption layout; the caption text view and the preview image are the only views it
 * writes, and the rest are found by id and handed to BaseCaptionBinding. A change reported by the
 * LiveData in local field 0 sets dirty bit 0x1 and invalidateAll() sets 0x4. requestRebind() later
 * runs executeBindings(), which takes and clears the flags under the lock and rewrites both views
 * when any bit in 0x7 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import xyz.dravanix.instadownloader.R;

public class CaptionBindingImpl extends BaseCaptionBinding  {

    /**
     * Maps layout view ids to slots in the bindings array that mapBindings() fills; slot 0 is the
     * container and slots 1 and 2 are the tagged caption text and preview image, so id-mapped
     * views start at 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.captionTitleTextView, 3);
        sViewsWithIds.put(R.id.textScrollView, 4);
        sViewsWithIds.put(R.id.captionCopiedGuideTextView, 5);
        sViewsWithIds.put(R.id.captionPasteGuideTextView, 6);
        sViewsWithIds.put(R.id.borderLine, 7);
        sViewsWithIds.put(R.id.pasteGuideTextView, 8);
        sViewsWithIds.put(R.id.cursorView, 9);
        sViewsWithIds.put(R.id.bottomGuideLine, 10);
        sViewsWithIds.put(R.id.dismissButton, 11);
        sViewsWithIds.put(R.id.buttonGuide, 12);
        sViewsWithIds.put(R.id.openInstagramButton, 13);
    }
    public final FrameLayout containerLayout;

    /**
     * Bit set of pending updates: 0x1 the LiveData changed, 0x4 a full refresh. Each method here
     * reads or writes it inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public CaptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count: the root, tagged views 1 and 2, and the eleven id-mapped views 3
        // to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private CaptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which matches the single case handled in onFieldChange().
        super(bindingComponent, root, 1
                , (View) bindings[7]
                , (View) bindings[10]
                , (View) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[9]
                , (Button) bindings[11]
                , (Button) bindings[13]
                , (TextView) bindings[8]
                , (ImageView) bindings[2]
                , (ScrollView) bindings[4]
        );
        // Clears the binding tags that mapBindings() used to locate these views.
        this.captionTextView.setTag(null);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.previewImageView.setTag(null);
        // Stores this binding on the root so the library can return it from the root view later.
        root.setTag(R.id.dataBinding, this);
        // Bit 0x4 lies inside the 0x7 mask that executeBindings() tests, so the first pass updates every bound
        // view before any field has changed.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * Any nonzero bit means a pass is still owed; executeBindings() is what resets the flags to 0.
     */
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
                return onChangeViewModelImageRehostResponse((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 marks the binding dirty; other ids return false, so the caller schedules
     * no rebind for them.
     */
    private boolean onChangeViewModelImageRehostResponse(MutableLiveData ViewModelImageRehostResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step, so a change that arrives during the pass
     * sets fresh bits and gets its own later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Registering null for local field 0 stops observing any LiveData held in that
                // slot.
                updateLiveDataRegistration(0, null);
        }

        java.lang.String viewModelImageRehostResponseGetCaptionJavaLangStringViewCaptionTextViewAndroidStringFormatCaptionRepost = null;
        if ((dirtyFlags & 0x7L) != 0) {
                viewModelImageRehostResponseGetCaptionJavaLangStringViewCaptionTextViewAndroidStringFormatCaptionRepost = this.captionTextView.getResources().getString(R.string.format_caption_repost, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.captionTextView, viewModelImageRehostResponseGetCaptionJavaLangStringViewCaptionTextViewAndroidStringFormatCaptionRepost);
            app.imagesaver.ImageLoader.loadImage(this.previewImageView, null);
        }
    }

    /**
     * Replaces rather than ORs the flags, since 0x4 alone already satisfies every 0x7 test in
     * executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Accepts no variables; returning false tells the caller the id is unknown to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
