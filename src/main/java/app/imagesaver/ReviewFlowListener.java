/*
 * Runs when the in-app review flow started by ReviewInfoListener completes, and resets both review
 * flags on the activity's PostViewModel.
 */
package app.imagesaver;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import xyz.dravanix.instadownloader.repost.RegramActivity;

public final class ReviewFlowListener<ResultT> implements OnCompleteListener<Void> {
    public final ReviewInfoListener outer;

    public ReviewFlowListener(ReviewInfoListener outer) {
        this.outer = outer;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        PostViewModel viewModel = RegramActivity.accessViewModel(this.outer.activity);
        viewModel.reviewShown = false;
        viewModel.reviewRequested = false;
    }
}
