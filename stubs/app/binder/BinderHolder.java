// Compile-only stand-in for a library binder holder (members as the code calls them).
package app.binder;

public final class BinderHolder {
}
