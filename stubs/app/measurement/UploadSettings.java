// Compile-only stand-in for a measurement upload settings (members as the code calls them).
package app.measurement;

public final class UploadSettings {
}
