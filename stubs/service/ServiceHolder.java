// Compile-only stand-in for a library service holder (members as the code calls them).
package service;

public final class ServiceHolder {
    public Service service;

    public static final class Service {
        public void flushPending() {
        }
    }
}
