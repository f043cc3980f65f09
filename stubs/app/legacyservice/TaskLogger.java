// Compile-only stand-in for a Play Core logger under another name; see app.binder.DebugLogger2.
package app.legacyservice;

public final class TaskLogger extends app.binder.DebugLogger2 {
}
