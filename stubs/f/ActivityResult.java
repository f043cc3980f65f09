// Stand-in for androidx ActivityResult: the result the g.c_2 contract makes of a finished activity.
package f;

import android.content.Intent;

public final class ActivityResult {

    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
