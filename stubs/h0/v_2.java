// Stand-in for androidx FragmentActivity (members as this app calls them): the activity that hosts h0.s_2 fragments through its FragmentManager.
package h0;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class v_2 extends Activity implements LifecycleOwner {

    private final Lifecycle lifecycle = new Lifecycle();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycle.destroy();
    }
}
