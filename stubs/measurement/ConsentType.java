// Compile-only stand-in for a measurement consent type (members as the code calls them).
package measurement;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
