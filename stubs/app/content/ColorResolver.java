// Stand-in for androidx ContextCompat (members as this app calls them); j5.g_2, C.h_2, compat.ColorResolver and app.compat.ColorResolver are the same helper under other names and extend this one.
package app.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ColorResolver {

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
