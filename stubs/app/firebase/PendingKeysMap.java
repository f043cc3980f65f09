// Compile-only stand-in for a Firebase Crashlytics pending key map (members as the code calls them).
package app.firebase;

public final class PendingKeysMap {
    public Object pendingWrite;
    public Object keysRef;
    public Object owner;
    public boolean writeMode;
}
