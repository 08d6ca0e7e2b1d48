/*
 * Opens Instagram through LinkOpener from the activity hosting a TutorialBottomSheet when a button
 * is clicked. The index only records which button built the listener: 0 and 1 do the same thing,
 * and any other index throws a NullPointerException.
 */
package app.tutorial;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads2.LinkOpener;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenInstagramListener implements View.OnClickListener {
    public final int index;
    public final Object sheet;

    public OpenInstagramListener(int index, Object sheet) {
        this.index = index;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // sheet must be a TutorialBottomSheet; any other object fails this cast with a
                // ClassCastException.
                Fragment fragment = (TutorialBottomSheet) sheet;
                FragmentActivity activity = fragment.getActivity();
                // getActivity() returns null once the sheet is detached, so a late click does
                // nothing instead of passing null on.
                if (activity != null) {
                    Intrinsics.checkNotNullExpressionValue(activity, "activity");
                    LinkOpener.openInstagram(activity);
                }
                break;
            case 1:
                Fragment tutorialSheet = (TutorialBottomSheet) sheet;
                FragmentActivity hostActivity = tutorialSheet.getActivity();
                if (hostActivity != null) {
                    Intrinsics.checkNotNullExpressionValue(hostActivity, "activity");
                    LinkOpener.openInstagram(hostActivity);
                }
                break;
            default:
                throw null;
        }
    }
}
