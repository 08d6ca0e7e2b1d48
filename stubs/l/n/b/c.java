// Shrunk name of androidx.fragment.app.DialogFragment: the base the app's dialogs extend; R = onCreateView, T = onDestroyView, F0 = show.
package l.n.b;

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

    public void T() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyView() {
        T();
    }

    public void F0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
