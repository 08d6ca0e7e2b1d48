package app.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import m.e.b.c.i.d;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.R;

/**
 * Bottom sheet with two buttons, and both open Instagram through LinkOpener. The click listeners
 * are attached once the view exists, in h0.
 */
public final class TutorialBottomSheet extends d {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false uses the container only for layout parameters and does not attach the
        // view; the caller attaches the returned view.
        return inflater.inflate(R.layout.tutorial_bottom_sheet, container, false);
    }

    @SuppressWarnings("EmptyMethod")
    @Override
    public void T() {
        super.T();
    }

    @Override
    public void h0(View sheet, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(sheet, "view");
        ((Button) sheet.findViewById(R.id.firstOpenInstagramButton))
                .setOnClickListener(new OpenInstagramListener(0, this));
        ((Button) sheet.findViewById(R.id.secondOpenInstagramButton))
                .setOnClickListener(new OpenInstagramListener(1, this));
    }

}
