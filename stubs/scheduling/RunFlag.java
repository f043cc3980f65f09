// Compile-only stand-in for a transport-runtime scheduler flag (members as the code calls them).
package scheduling;

public enum RunFlag {
    DEVICE_IDLE
}
