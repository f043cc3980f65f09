// Stand-in for androidx AppCompatDialog (members as this app calls them), a framework Dialog.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

public class d_2 extends Dialog {
    private final Delegate delegate = new Delegate();

    public d_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The dialog's delegate: h(feature) requests a window feature. */
    public Delegate c() {
        return delegate;
    }

    public final class Delegate {
        public boolean h(int featureId) {
            return requestWindowFeature(featureId);
        }
    }
}
