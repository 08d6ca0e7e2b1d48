/*
 * Abstract binding for the progress layout. It keeps the percent text as progressText, plus the
 * DownloadViewModel that subclasses store in setModel and read in executeBindings. The other views
 * passed to the constructor are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.imagesaver.DownloadViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

public abstract class ProgressBinding extends ViewDataBinding {
    public final TextView progressText;

    /**
     * Stays null until setModel runs.
     */
    public DownloadViewModel model;

    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView bannerAdView, Button cancelButton, TextView downloadMessageTextView, TextView percentTextView, Button pupupButton, LottieAnimationView lottie, ProgressBar progressBar, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressText = percentTextView;
    }

    public abstract void setModel(DownloadViewModel model);

    public static final int DATA_VERSION = 0;
}
