// Stand-in for androidx.lifecycle.Observer (members as this app calls them).
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
