// Stand-in for androidx AppCompatActivity (members as this app calls them), over android.app.Activity.
package h;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;

import java.util.ArrayList;

import f.ActivityResultCallback;
import f.h_2;
import g.c_2;
import h0.v_2;

/**
 * Adds to the framework activity: the action-bar wrapper (o(), getSupportActionBar()), back
 * callbacks (i(), getOnBackPressedDispatcher()), the up arrow (onSupportNavigateUp(), p()) and
 * activity-result launchers (k). Options menus are the framework's.
 */
public class i extends v_2 {

    /** The activities open now: a night-mode change recreates them (app.ui.CallbackSupplier). */
    public static final ArrayList<i> OPEN = new ArrayList<>();

    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
    private final ArrayList<h_2> launchers = new ArrayList<>();
    private SupportActionBar supportActionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OPEN.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OPEN.remove(this);
    }

    /** The theme's action bar, or null when the theme has none. */
    public SupportActionBar getSupportActionBar() {
        if (supportActionBar == null && getActionBar() != null) {
            supportActionBar = new SupportActionBar(getActionBar());
        }
        return supportActionBar;
    }

    public SupportActionBar o() {
        return getSupportActionBar();
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    public final OnBackPressedDispatcher i() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.c();
    }

    /** The framework calls this for the action bar's up arrow. */
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    public boolean onSupportNavigateUp() {
        return p();
    }

    /** Without an override, up goes to the parent activity the manifest names, if any. */
    public boolean p() {
        return super.onNavigateUp();
    }

    /** The returned launcher starts an activity for a result; the result, made by contract, goes to callback. */
    public final h_2 k(ActivityResultCallback callback, c_2 contract) {
        h_2 launcher = new h_2(this, launchers.size(), callback, contract);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < launchers.size()) {
            launchers.get(requestCode).deliver(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
