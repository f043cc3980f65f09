// Compile-only stand-in for a Firebase persisted queue (members as the code calls them).
package app.prefs;

public final class PersistedQueue {
    public Object items;
    public Object preferences;
    public Object key;
    public Object separator;
}
