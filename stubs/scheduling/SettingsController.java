// Compile-only stand-in for the transport-runtime uploader (members as the code calls them).
package scheduling;

public final class SettingsController {
    public SettingsController(Object context, Object backendRegistry, Object eventStore, Object scheduler, Object executor, Object guard, Object wallClock, Object uptimeClock, Object clientHealth) {
    }
}
