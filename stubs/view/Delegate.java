// Compile-only stand-in for the AndroidX OnApplyWindowInsetsListener (members as the code calls them).
package view;

public interface Delegate {
    InsetsCompat applyInsets(android.view.View view, InsetsCompat insets);
}
