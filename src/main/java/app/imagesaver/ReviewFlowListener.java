package app.imagesaver;

import xyz.dravanix.instadownloader.repost.RegramActivity;

/**
 * Runs when the review flow task completes. It clears both review flags without checking the
 * task's outcome.
 */
public final class ReviewFlowListener<ResultT> implements m.e.b.d.a.g.a<Void> {
    public final ReviewInfoListener outer;

    public ReviewFlowListener(ReviewInfoListener outer) {
        this.outer = outer;
    }

    @Override
    public final void a(m.e.b.d.a.g.r_2<Void> task) {
        PostViewModel viewModel = RegramActivity.accessViewModel(this.outer.activity);
        viewModel.reviewShown = false;
        viewModel.reviewRequested = false;
    }
}
