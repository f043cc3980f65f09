// Compile-only stand-in for a Play Core service connection holder under another name; see app.binder.ServiceHolder.
package app.servicev2;

public final class ServiceHolderV2 extends app.binder.ServiceHolder<ServiceLogger> {
}
