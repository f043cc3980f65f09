// Stand-in for the Material library's R (members as this app calls them). The library's resources are not in
// this build, so these ids are 0: the theme resolves no such attribute, and theme 0 gives a dialog the
// activity theme's own dialog theme.
package com.google.android.material;

public final class R {
    public static final class attr {
        public static final int bottomSheetDialogTheme = 0;
        public static final int enableEdgeToEdge = 0;
    }

    public static final class style {
        public static final int Theme_Design_Light_BottomSheetDialog = 0;
    }
}
