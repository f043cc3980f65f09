// Compile-only stand-in for a measurement upload setup (members as the code calls them).
package service;

public final class UploadSetup {
    public android.content.Context context;
}
