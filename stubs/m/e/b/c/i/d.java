// Shrunk name of com.google.android.material.bottomsheet.BottomSheetDialogFragment: a subclass; R = onCreateView, T = onDestroyView, h0 = onViewCreated.
package m.e.b.c.i;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class d extends BottomSheetDialogFragment {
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

    public void h0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        h0(view, savedInstanceState);
    }
}
