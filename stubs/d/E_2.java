// Stand-in for androidx SystemBarStyle's default dark-mode check (members as this app calls them).
package d;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class E_2 {
    /** True when the resources' configuration is in night mode. */
    public static final Function1<Resources, Boolean> a = resources ->
            (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}
