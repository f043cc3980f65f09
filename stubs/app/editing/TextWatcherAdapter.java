// Compile-only stand-in for the AndroidX EmojiCompat text watcher (members as the code calls them).
package app.editing;

public final class TextWatcherAdapter implements android.text.TextWatcher {
    public TextWatcherAdapter(android.widget.EditText editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(android.text.Editable editable) {
    }
}
