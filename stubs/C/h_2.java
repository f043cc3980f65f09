// Stand-in for androidx ContextCompat under another name (members as this app calls them); see app.content.ColorResolver.
package C;

import android.content.Context;

import app.content.ColorResolver;

public class h_2 extends ColorResolver {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
