// Compile-only stand-in for a Play Core logger under another name; see app.binder.DebugLogger2.
package app.servicev2;

public final class ServiceLogger extends app.binder.DebugLogger2 {
}
