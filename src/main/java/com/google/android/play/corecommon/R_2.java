/*
 * Holds one style resource id; private constructors block any instances.
 */
package com.google.android.play.corecommon;

public final class R_2 {

    public static final class style {
        public static final int Theme_PlayCore_Transparent = 2132083343;

        private style() {
        }
    }

    private R_2() {
    }
}
