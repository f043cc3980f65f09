// Stand-in for androidx AppCompatDelegate.setDefaultNightMode under another name (members as this app calls them); see app.ui.CallbackSupplier.
package theme;

import app.ui.CallbackSupplier;

public class NightModeDelegate extends CallbackSupplier {
}
