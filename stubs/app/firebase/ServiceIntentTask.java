// Compile-only stand-in for a Firebase Messaging service intent task (members as the code calls them).
package app.firebase;

public final class ServiceIntentTask {
    public android.content.Intent intent;
    public com.google.android.gms.tasks.TaskCompletionSource completionSource;
}
