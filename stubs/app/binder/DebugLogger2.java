// Compile-only stand-in for a Play Core logger (members as the code calls them); app.legacyservice.TaskLogger and app.servicev2.ServiceLogger are the same thing and extend it.
package app.binder;

public class DebugLogger2 {
    public void log(String format, Object... args) {
    }
}
