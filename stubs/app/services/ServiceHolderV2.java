// Compile-only stand-in for a Play Core service holder (members as the code calls them).
package app.services;

public final class ServiceHolderV2 {
    public Object lock;
    public java.util.Set pending;
}
