/*
 * Shows the tutorial layout as a bottom sheet. onCreateView only inflates it, and onViewCreated
 * then finds the two buttons and gives each one an OpenInstagramListener with its own index and
 * this sheet.
 */
package app.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.R;

/**
 * Bottom sheet with two buttons, and both open Instagram through LinkOpener. The click listeners
 * are attached once the view exists, in onViewCreated.
 */
public final class TutorialBottomSheet extends BottomSheetDialogFragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.tutorial_bottom_sheet, container, false);
    }

    @SuppressWarnings("EmptyMethod")
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both ids must be present as Buttons in the inflated layout; a missing id yields null,
        // and the setOnClickListener call then throws.
        Intrinsics.checkNotNullParameter(view, "view");
        ((Button) view.findViewById(R.id.firstOpenInstagramButton))
                .setOnClickListener(new OpenInstagramListener(0, this));
        ((Button) view.findViewById(R.id.secondOpenInstagramButton))
                .setOnClickListener(new OpenInstagramListener(1, this));
    }

}
