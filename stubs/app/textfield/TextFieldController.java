// Compile-only stand-in for a Material text-field end-icon delegate (members as the code calls them).
package app.textfield;

public class TextFieldController {
    public void updateIconState(boolean state) {
    }
}
