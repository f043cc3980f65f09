// Compile-only stand-in for a measurement consent status (members as the code calls them).
package service;

public enum ConsentStatus {
    UNINITIALIZED
}
