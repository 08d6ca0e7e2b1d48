/*
 * Binds the main layout, which has no observed values. The constructor maps seven view slots, tags
 * the root and requests a first rebind, and executeBindings only clears the pending bit.
 * setVariable routes id 3 to setModel, which keeps nothing, so this class never writes the
 * layout's views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.talremex.TalreMexViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.iambedant.text.OutlineTextView;

import xyz.dravanix.instadownloader.R;

public class MainLayoutBindingImpl extends MainLayoutBinding {

    /**
     * Maps the six child view ids to indices 1 to 6 of the bindings array; index 0 is the root
     * layout.
     */
    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x2 requests a full rebind. The constructor and invalidateAll set it, and
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.nameShadow, 3);
        viewIdMap.put(R.id.nameTextView, 4);
        viewIdMap.put(R.id.container, 5);
        viewIdMap.put(R.id.bottomNavigation, 6);
    }

    public MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observer slot count is zero because no LiveData is registered.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (BottomNavigationView) bindings[6], (FrameLayout) bindings[5], (OutlineTextView) bindings[3], (OutlineTextView) bindings[4], (Toolbar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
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
        synchronized (this) {
            // Clearing the bits makes hasPendingBindings return false until invalidateAll runs
            // again.
            dirtyFlags = 0;
        }
    }

    @Override
    public void setModel(TalreMexViewModel model) {

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids: 3 model.
        if (variableId == 3) {
            setModel((TalreMexViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
