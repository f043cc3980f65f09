// Stand-in for Play In-App Review's review-flow request under its shrunk name D3.f_2 (members as this app calls them).
package D3;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;

/** Run on the connection's handler, it answers the request with a review info. */
public final class f_2 implements Runnable {

    public final TaskCompletionSource source;

    public f_2(h_2 manager, TaskCompletionSource source, TaskCompletionSource taskSource) {
        this.source = taskSource;
    }

    @Override
    public void run() {
        source.setResult(new ReviewInfo());
    }
}
