// Shrunk name of androidx.fragment.app.DialogFragment: the base the app's dialogs extend; R = onCreateView, I = onActivityCreated, T = onDestroyView, F0 = show, B0 = dismiss, and Fragment's z and A = getString, g = getActivity.
package l.n.b;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

public class c extends androidx.fragment.app.DialogFragment {
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R(inflater, container, savedInstanceState);
    }

    public void I(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        I(savedInstanceState);
    }

    public void T() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyView() {
        T();
    }

    public final String z(int resId) {
        return getString(resId);
    }

    public final String A(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final Activity g() {
        return getActivity();
    }

    public void F0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss) through its public entry points; fromOnDismiss is set only by the library itself. */
    public void B0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
