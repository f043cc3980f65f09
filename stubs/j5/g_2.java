// Stand-in for androidx ContextCompat under another name (members as this app calls them); see app.content.ColorResolver.
package j5;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.content.ColorResolver;

public class g_2 extends ColorResolver {

    public static Drawable l(Context context, int id) {
        return getDrawable(context, id);
    }

    // Compile-only member for library code (app.flow): the Kotlin result failure check.
    public static void A(Object result) {
    }
}
