// Stand-in for androidx ActivityResult: the result the g.c_2 contract makes of a finished activity.
package f;

public final class ActivityResult {

    public final int resultCode;

    public ActivityResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
