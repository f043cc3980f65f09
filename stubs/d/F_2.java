// Stand-in for androidx SystemBarStyle (members as this app calls them): a bar's scrim colour in light and dark mode.
package d;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class F_2 {
    final int lightScrim;
    final int darkScrim;

    /** detectDarkMode is the check the caller itself runs to pass the light/dark flags to u_2.b. */
    public F_2(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }

    int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
