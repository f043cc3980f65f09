// Stand-in for androidx ResourcesCompat (members as this app calls them): fonts from res/font through the framework.
package D;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public class s_2 {

    /** Loads the font resource id in the given style; the remaining arguments are not needed for that. */
    public static Typeface a(Context context, int id, TypedValue value, int style, Object fontCallback,
            boolean isRequestFromLayoutInflater, boolean isCachedOnly) {
        Typeface typeface = context.getResources().getFont(id);
        return style == Typeface.NORMAL ? typeface : Typeface.create(typeface, style);
    }
}
