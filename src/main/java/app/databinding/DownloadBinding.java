/*
 * Abstract binding for the download layout. It passes the binding component, root view and
 * observer slot count to ViewDataBinding, and it keeps only the percent text view as the public
 * field progressText, which subclasses write.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

public abstract class DownloadBinding extends ViewDataBinding {
    public final TextView progressText;

    public DownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView bannerAdView, Button cancelButton, TextView downloadMessageTextView, TextView percentTextView, LottieAnimationView lottie, Button nextButton, ProgressBar progressBar, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressText = percentTextView;
    }

}
