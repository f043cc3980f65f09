// Stand-in for androidx ActivityResultLauncher, as h.i.k(callback, contract) returns it.
package f;

import android.app.Activity;
import android.content.Intent;

import g.c_2;

/** launch starts the activity for a result; h.i hands the result back through deliver. */
public final class h_2 implements callbacks.LanguageCallback {

    private final Activity activity;
    private final int requestCode;
    private final ActivityResultCallback callback;
    private final c_2 contract;

    public h_2(Activity activity, int requestCode, ActivityResultCallback callback, c_2 contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void launch(Intent input) {
        activity.startActivityForResult(input, requestCode);
    }

    public void deliver(int resultCode, Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
