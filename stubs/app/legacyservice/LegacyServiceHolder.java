// Compile-only stand-in for a Play Core service connection holder under another name; see app.binder.ServiceHolder.
package app.legacyservice;

public final class LegacyServiceHolder extends app.binder.ServiceHolder<TaskLogger> {
}
