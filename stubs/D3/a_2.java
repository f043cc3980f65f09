// Stand-in for Play In-App Review's ReviewException under its shrunk name D3.a_2 (members as this app calls them).
package D3;

import com.google.android.gms.common.api.Status;

public final class a_2 extends Exception {

    public a_2(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
    }
}
