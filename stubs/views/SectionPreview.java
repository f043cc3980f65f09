// Stand-in for the ads SDK's banner view under the made-up name views.SectionPreview (AdView extends it).
package views;

import android.content.Context;

public class SectionPreview extends N1.j_2 {

    public SectionPreview(Context context) {
        super(context);
    }
}
