// Stand-in for androidx ActivityResultLauncher, under the name TtsManager uses; the same thing as launch.LanguageCallback.
package callbacks;

public interface LanguageCallback extends launch.LanguageCallback {
}
