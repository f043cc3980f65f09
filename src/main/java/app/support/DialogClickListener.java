/*
 * Dialog button handler whose mode picks the action. Mode 0 only dismisses the dialog; any other
 * mode asks the premium manager's Purchases instance for offerings, passing a callback built from
 * that manager.
 */
package app.support;

import android.content.DialogInterface;

import com.o16i.flashcards.App;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (mode == 0) {
            // close the dialog
            dialog.dismiss();
        } else {
            PremiumManager premium = App.premiumManager;

            v2.TopLevelDestinations callback = new v2.TopLevelDestinations(premium, 11);

            premium.purchases.getOfferings(callback);

        }
    }
}
