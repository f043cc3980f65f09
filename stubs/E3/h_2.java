// Stand-in for Play Core's posted service request under its shrunk name E3.h_2 (members as this app calls them).
package E3;

import com.google.android.gms.tasks.TaskCompletionSource;

import D3.f_2;

/** Runs the request at once: there is no service to bind first. */
public final class h_2 implements Runnable {

    public final f_2 request;

    public h_2(j_2 connection, TaskCompletionSource source, TaskCompletionSource taskSource, f_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
