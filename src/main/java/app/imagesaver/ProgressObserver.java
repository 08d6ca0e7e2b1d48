/*
 * Observes the download progress count. Once the count equals the view model's status value, it
 * turns the dialog into its finished state: the progress bar is hidden, the Lottie animation shows
 * and plays, the title reads download complete, and the message depends on the post type. Any
 * other progress value leaves the views untouched. The fragment's binding must be set before
 * completion is reached, or an UninitializedPropertyAccessException is thrown.
 */
package app.imagesaver;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.R;

public final class ProgressObserver<T> implements Observer {
    public final DownloadDialogFragment fragment;

    public ProgressObserver(DownloadDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Integer progress = (Integer) value;
        // Example: with status 3, updates 1 and 2 do nothing and 3 finishes; a value past 3 would
        // not match. areEqual also treats two nulls as equal.
        if (Intrinsics.areEqual(progress, this.fragment.getViewModel().status.getValue())) {
            ProgressBar progressBar = (ProgressBar) this.fragment.findCachedView(R.id.progressBar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            // INVISIBLE, so the bar keeps its layout space while the animation shows in
            // its place.
            progressBar.setVisibility(View.INVISIBLE);
            LottieAnimationView lottie = (LottieAnimationView) this.fragment.findCachedView(R.id.lottie);
            Intrinsics.checkNotNullExpressionValue(lottie, "lottie");
            lottie.setVisibility(View.VISIBLE);
            ((LottieAnimationView) this.fragment.findCachedView(R.id.lottie)).playAnimation();
            // A null binding skips all text updates and throws after the animation has already
            // started.
            ViewDataBinding binding = this.fragment.binding;
            TextView textView;
            String message;
            if (binding != null) {
                View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                textView = root.findViewById(R.id.titleTextView);
                Intrinsics.checkNotNullExpressionValue(textView, "binding.root.titleTextView");
                textView.setText(this.fragment.getString(R.string.download_complete));
                // Read again rather than reused; a null here also throws below.
                binding = this.fragment.binding;
                if (binding != null) {
                    View messageRoot = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(messageRoot, "binding.root");
                    TextView downloadMessageTextView = messageRoot.findViewById(R.id.downloadMessageTextView);
                    Intrinsics.checkNotNullExpressionValue(downloadMessageTextView, "binding.root.downloadMessageTextView");
                    // The type string comes from the view model; its default empty value takes the
                    // default branch.
                    String type = this.fragment.getViewModel().type;
                    // Each case matches on hashCode first and then confirms with equals, so a
                    // colliding string still gets check_gallery. GraphVideo, GraphSidecar and
                    // GraphImage get the format_save_toast text filled with Instant_Downloader;
                    // every other type gets check_gallery.
                    switch (type.hashCode()) {
                        case -28778515:
                            if (type.equals("GraphVideo")) {
                                message = this.fragment.getString(R.string.format_save_toast, "Instant_Downloader");
                                break;
                            }
                            message = this.fragment.getString(R.string.check_gallery);
                            break;
                        case -253901297:
                            if (type.equals("GraphSidecar")) {
                                message = this.fragment.getString(R.string.format_save_toast, "Instant_Downloader");
                                break;
                            }
                            message = this.fragment.getString(R.string.check_gallery);
                            break;
                        case -40667955:
                            if (type.equals("GraphImage")) {
                                message = this.fragment.getString(R.string.format_save_toast, "Instant_Downloader");
                                break;
                            }
                            message = this.fragment.getString(R.string.check_gallery);
                            break;
                        default:
                            message = this.fragment.getString(R.string.check_gallery);
                            break;
                    }
                    Intrinsics.checkNotNullExpressionValue(message, "when (viewModel.type) {\n…ring.check_gallery)\n    }");
                    downloadMessageTextView.setText(message);
                    // Returns once both texts are set, so the throw statements below are reached
                    // only when the binding is null.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
