// Compile-only stand-in for a Play Core pending request under another name; see app.binder.PendingRequest.
package app.legacyservice;

public final class LegacyPendingRequest extends app.binder.PendingRequest {
}
