/*
 * Abstract binding for the main layout. It passes the binding component, root view and observer
 * slot count to ViewDataBinding, keeps the container frame as a public field, and requires
 * subclasses to accept a TalreMexViewModel through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.talremex.TalreMexViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.iambedant.text.OutlineTextView;

public abstract class MainLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;

    /**
     * Of the six views passed in, only the container is stored.
     */
    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, BottomNavigationView bottomNavigation, FrameLayout container, OutlineTextView nameShadow, OutlineTextView nameTextView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setModel(TalreMexViewModel model);
}
