package app.imagesaver;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment extends DialogFragment {
    @Override
    public void onResume() {
        super.onResume();
        if (getShowsDialog()) {
            Activity activity = getActivity();
            if (activity != null) {
                Intrinsics.checkNotNullExpressionValue(activity, "activity");
                Resources resources = activity.getResources();
                if (resources != null) {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null) {
                        // Width is the screen width minus 80 raw pixels, capped at the screen
                        // height; the height wraps the content. Example: 1080x2340 gives 1000, and
                        // landscape 2340x1080 gives 1080. If any piece is missing, the window size
                        // stays unchanged.
                        int width = displayMetrics.widthPixels - 80;
                        Dialog dialog = getDialog();
                        if (dialog != null) {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setLayout(Math.min(width, displayMetrics.heightPixels), ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                        }
                    }
                }
            }
        }
    }

    public void onResumeHook() {
    }

    /**
     * Subclasses override onResumeHook, which runs only after super.onDestroyView() has finished.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onResumeHook();
    }
}
