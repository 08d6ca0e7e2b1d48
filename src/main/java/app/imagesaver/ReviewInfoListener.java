package app.imagesaver;

import android.util.Log;

import java.util.concurrent.Executor;

import xyz.dravanix.instadownloader.repost.RegramActivity;

/**
 * Handles the review-info request. On success it starts the review flow and attaches
 * ReviewFlowListener, which clears the view model's review flags. On failure it only logs the
 * cause.
 */
public final class ReviewInfoListener<ResultT> implements m.e.b.d.a.g.a<m.e.b.d.a.e.a> {
    public final RegramActivity activity;

    public ReviewInfoListener(RegramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(m.e.b.d.a.g.r_2<m.e.b.d.a.e.a> reviewInfoRequest) {
        if (reviewInfoRequest.f()) {
            Object result = reviewInfoRequest.e();
            m.e.b.d.a.e.a reviewInfo = (m.e.b.d.a.e.a) result;
            m.e.b.d.a.g.r_2 flow = ((m.e.b.d.a.e.b) this.activity.reviewManager.getValue()).a(this.activity, reviewInfo);
            ReviewFlowListener listener = new ReviewFlowListener<>(this);
            Executor executor = m.e.b.d.a.g.e_2.a;
            // The listener is attached before c() is called, and it runs on the executor taken
            // from e_2.
            flow.b.a(new m.e.b.d.a.g.g<>(executor, listener));
            flow.c();
            return;
        }
        Log.d(RegramActivity.class.getName(), "requestReviewFailed : ", reviewInfoRequest.d());
    }
}
