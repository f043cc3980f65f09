// Stand-in for androidx's ActionBar (members as this app calls them), over the framework ActionBar.
package h;

import android.app.ActionBar;

public final class SupportActionBar {

    private final ActionBar bar;

    /** Hidden by the app (GetPremiumFragment sets it); i(...) applies it. */
    public boolean p;

    public SupportActionBar(ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void e(boolean showHomeAsUp) {
        setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void g(CharSequence title) {
        setTitle(title);
    }

    /** Shows or hides the bar as p says; fromSystem is what the caller passes and changes nothing here. */
    public void i(boolean fromSystem) {
        if (p) {
            bar.hide();
        } else {
            bar.show();
        }
    }
}
