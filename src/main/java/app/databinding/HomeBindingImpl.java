/*
 * Wires the home screen binding: the constructor locates all eighteen id-mapped views and hands
 * them to BaseHomeBinding, keeping the root ConstraintLayout itself. No view values are bound
 * here, so the dirty flags only track whether a pass is owed. Construction and invalidateAll() set
 * 0x2 and request a rebind, and executeBindings() clears the flags. setVariable() accepts only id
 * 4, passing the value to setViewModel().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.talremex.TalreMexViewModel;

import xyz.dravanix.instadownloader.R;

public class HomeBindingImpl extends BaseHomeBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 18 and slot 0 is
     * the root, which is why mapBindings() is asked for 19.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recentPostsTextView, 1);
        sViewsWithIds.put(R.id.deleteAllButton, 2);
        sViewsWithIds.put(R.id.recentPostRecyclerView, 3);
        sViewsWithIds.put(R.id.noItemTextView, 4);
        sViewsWithIds.put(R.id.appbarGuideline, 5);
        sViewsWithIds.put(R.id.singleTutorialButton, 6);
        sViewsWithIds.put(R.id.linkInputContainer, 7);
        sViewsWithIds.put(R.id.linkInputEditText, 8);
        sViewsWithIds.put(R.id.inputResetButton, 9);
        sViewsWithIds.put(R.id.linkPasteButton, 10);
        sViewsWithIds.put(R.id.linkDownloadButton, 11);
        sViewsWithIds.put(R.id.multiTutorialButton, 12);
        sViewsWithIds.put(R.id.leftHelpLottie, 13);
        sViewsWithIds.put(R.id.multiContentTitle, 14);
        sViewsWithIds.put(R.id.rightHelpLottie, 15);
        sViewsWithIds.put(R.id.openInstagramButton, 16);
        sViewsWithIds.put(R.id.openInstagramButtonIcon, 17);
        sViewsWithIds.put(R.id.openInstagramText, 18);
    }
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 from the initializer, and the constructor then narrows it to 0x2; any nonzero
     * value makes hasPendingBindings() return true.
     */
    public long mDirtyFlags = -1L;
    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * Receives the slot array from the public constructor. Each cast must match the view type the
     * layout declares for that id, or construction throws ClassCastException.
     */
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there is nothing for onFieldChange() to dispatch.
        super(bindingComponent, root, 0
                , (Guideline) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (LottieAnimationView) bindings[13]
                , (AppCompatButton) bindings[11]
                , (FrameLayout) bindings[7]
                , (TextInputEditText) bindings[8]
                , (AppCompatButton) bindings[10]
                , (TextView) bindings[14]
                , (ConstraintLayout) bindings[12]
                , (TextView) bindings[4]
                , (CardView) bindings[16]
                , (ImageView) bindings[17]
                , (ShimmerFrameLayout) bindings[18]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (LottieAnimationView) bindings[15]
                , (ConstraintLayout) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that mapBindings() has located it.
        this.rootLayout.setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // 0x2 makes hasPendingBindings() report pending work until the first executeBindings() pass clears it.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True only while some dirty bit is set. The constructor sets 0x2, and executeBindings() resets the
        // flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No local fields are observed, so no property change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This layout has no view values to apply, so a pass only clears the flags under the lock
        // that hasPendingBindings() reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(TalreMexViewModel viewModel) {
    }

    /**
     * Resets the flags to 0x2 rather than adding to them; the next pass clears them again without
     * touching any view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids: 4 viewModel (its setter notifies no id).
        if (variableId == 4) {
            setViewModel((TalreMexViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
