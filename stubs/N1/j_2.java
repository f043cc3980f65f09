// Stand-in for the ads SDK's banner view class under its shrunk name N1.j_2 (a banner view; AdView extends it).
package N1;

import android.content.Context;

public class j_2 extends l_2 {

    public j_2(Context context) {
        super(context);
    }
}
