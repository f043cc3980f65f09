// Compile-only stand-in for a FIDO task result callback (members as the code calls them).
package fido;

public final class TaskResultCallback {
    public TaskResultCallback(com.google.android.gms.tasks.TaskCompletionSource source) {
    }
}
