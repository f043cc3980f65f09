// Stand-in for androidx ContextCompat (members as this app calls them); util.ResultLogger, utils.ResultLogger,
// j5.g_2 and C.h_2 are the same helper under other names and extend this one.
package app.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ColorResolver {

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
