// Stand-in for androidx ActivityResultContracts.StartActivityForResult (members as this app calls them).
package g;

import android.content.Intent;

import f.ActivityResult;

public final class c_2 {

    public ActivityResult parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode);
    }
}
