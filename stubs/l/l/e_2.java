package l.l;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Shrunk name of androidx.databinding.DataBindingUtil: c and d are its two inflate methods. */
public final class e_2 {
    private e_2() {
    }

    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    public static <T extends ViewDataBinding> T d(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
