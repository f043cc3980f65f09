// Compile-only stand-in for the AndroidX WindowInsetsCompat builder impl (members as the code calls them).
package view;

public final class InsetsBuilder {
    public void setSystemWindowInsets(graphics.Inset inset) {
    }

    public InsetsCompat build() {
        return null;
    }
}
