// Compile-only stand-in for a Material dropdown end-icon delegate (members as the code calls them).
package app.textfield;

public final class ScreenController extends TextFieldController {
    public android.widget.AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;
}
