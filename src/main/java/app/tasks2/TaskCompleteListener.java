package app.tasks2;

import app.analytics.MultiHandler;
import app.support.ReviewRequester;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.o16i.flashcards.App;

import work.TaskHolder;

/**
 * Kind 8 receives the review request of owner, a ReviewRequester; value is the Boolean that says
 * whether the request follows long usage. On success the review flow is launched on the main
 * activity, and its end is logged by MultiHandler kind 12, which reads value back from this
 * holder. A failed request is dropped.
 */
public final class TaskCompleteListener extends TaskHolder implements OnCompleteListener {

    public TaskCompleteListener(Object owner, Object value, int kind, boolean flag) {
        super(owner, value);
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
        D3.h_2 manager = (D3.h_2) ((ReviewRequester) owner).reviewManager.second;
        manager.launchReviewFlow(App.instance.mainActivity, reviewInfo).addOnCompleteListener(new MultiHandler(this, 12));
    }
}
