/*
 * Wires the recent posts screen: the constructor finds ten views by id, passes them to
 * BaseRecentPostsBinding and keeps the root CoordinatorLayout. It binds no view values, so its
 * dirty flags only record that a pass is pending. Construction and invalidateAll() set 0x2 and
 * request a rebind, and executeBindings() resets the flags to 0. setVariable() routes id 4 to
 * setViewModel() and rejects every other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.talremex.TalreMexViewModel;

import xyz.dravanix.instadownloader.R;

public class RecentPostsBindingImpl extends BaseRecentPostsBinding  {

    /**
     * View ids map to slots 1 to 10 of the bindings array, and slot 0 is the root, giving the 11
     * slots asked of mapBindings().
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recentPostAppBar, 1);
        sViewsWithIds.put(R.id.recentPostAppBarCollapse, 2);
        sViewsWithIds.put(R.id.recentPostLayout, 3);
        sViewsWithIds.put(R.id.recentPostRecyclerView, 4);
        sViewsWithIds.put(R.id.noItemTextView, 5);
        sViewsWithIds.put(R.id.postTextView, 6);
        sViewsWithIds.put(R.id.postRecyclerView, 7);
        sViewsWithIds.put(R.id.noPostLayout, 8);
        sViewsWithIds.put(R.id.noPostsImageView, 9);
        sViewsWithIds.put(R.id.noPostsTextView, 10);
    }
    public final CoordinatorLayout rootLayout;

    /**
     * Any nonzero value makes hasPendingBindings() report true; after construction each method
     * here writes it under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public RecentPostsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Each cast must match the type the layout declares for that id, or construction throws
     * ClassCastException.
     */
    private RecentPostsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[6]
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (RecyclerView) bindings[4]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's binding tag after mapBindings() has used it.
        this.rootLayout.setTag(null);
        // Registers the binding on its root view so the library can return it from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 keeps hasPendingBindings() true until the first executeBindings() pass clears it.
            mDirtyFlags = 0x2L;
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

    /**
     * No local fields are observed, so no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass sets no view values; zeroing the flags is what makes hasPendingBindings() return
     * false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(TalreMexViewModel viewModel) {
    }

    /**
     * Overwrites any flags with 0x2 and schedules a pass that clears them again.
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
