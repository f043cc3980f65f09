// Compile-only stand-in for a Play Core pending request (members as the code calls them); app.legacyservice.LegacyPendingRequest extends it.
package app.binder;

public class PendingRequest {
    public com.google.android.gms.tasks.TaskCompletionSource completionSource;
}
