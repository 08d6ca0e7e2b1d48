/*
 * Handles the result of a ReviewInfo request for RegramActivity. On success it launches the review
 * flow with the activity's lazily created ReviewManager and hands completion to
 * ReviewFlowListener, which reaches the activity through this object. On failure it only logs the
 * task's exception.
 */
package app.imagesaver;

import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import java.util.concurrent.Executor;

import xyz.dravanix.instadownloader.repost.RegramActivity;

public final class ReviewInfoListener<ResultT> implements OnCompleteListener<ReviewInfo> {
    public final RegramActivity activity;

    public ReviewInfoListener(RegramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> reviewInfoRequest) {
        // getResult is read only after isSuccessful, since on a failed task it throws.
        if (reviewInfoRequest.isSuccessful()) {
            ReviewInfo reviewInfo = reviewInfoRequest.getResult();
            Task flow = ((ReviewManager) this.activity.reviewManager.getValue()).launchReviewFlow(this.activity, reviewInfo);
            ReviewFlowListener listener = new ReviewFlowListener<>(this);
            Executor executor = TaskExecutors.MAIN_THREAD;
            // The listener runs on the main-thread executor.
            flow.addOnCompleteListener(executor, listener);
            return;
        }
        // On this path the view model's review flags keep whatever values they had.
        Log.d(RegramActivity.class.getName(), "requestReviewFailed : ", reviewInfoRequest.getException());
    }
}
