// Stand-in for Play In-App Review's ReviewManager under its shrunk name D3.h_2 (members as this app calls them): no Play Store, no screen.
package D3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;

import E3.f_2;
import E3.j_2;

public final class h_2 {

    public static final f_2 c = new f_2("ReviewService");

    /** The connection to the review service; never null here, as if the Play Store were present. */
    public final j_2 a;
    /** The package the review is for. */
    public final String b;

    public h_2(Context context) {
        this.a = new j_2();
        this.b = context.getPackageName();
    }

    /** Completes at once: no review screen is shown. */
    public Task launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
