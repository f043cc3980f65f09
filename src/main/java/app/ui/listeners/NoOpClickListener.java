/*
 * Click listener whose handler has an empty body, so clicks have no effect.
 */
package app.ui.listeners;

import android.view.View;


public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
