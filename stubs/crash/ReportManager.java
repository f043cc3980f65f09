// Compile-only stand-in for the Firebase Crashlytics report manager (members as the code calls them).
package crash;

public final class ReportManager {
    public Uploader reportUploader;
    public app.inject.ConfigHolder appData;
    public com.google.android.gms.tasks.TaskCompletionSource reportsSent;

    public static void prepare(ReportManager manager) {
    }

    public static final class Uploader {
        public void sendCachedReports(Object appData, Object executor) {
        }
    }
}
