// Compile-only stand-in for a Play Core app context holder (members as the code calls them).
package app.store;

public final class AppContext {
    public android.content.Context context;
}
