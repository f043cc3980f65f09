// Compile-only stand-in for CircularProgressBar's indeterminate slide direction (members as the code calls them).
package app.progress;

public enum SlideDirection {
    TO_LEFT,
    TO_RIGHT
}
