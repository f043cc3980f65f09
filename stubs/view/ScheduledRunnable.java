// Compile-only stand-in for a library posted task (members as the code calls them).
package view;

public final class ScheduledRunnable implements Runnable {
    public ScheduledRunnable(app.analytics.MultiHandler owner, menu.PopupEntry nextEntry, menu.CallbackSupplier item, menu.ConfigHolder menu, int kind, boolean flag) {
    }

    public ScheduledRunnable(app.analytics.MultiHandler owner, String appId, String name, android.os.Bundle bundle) {
    }

    @Override
    public void run() {
    }
}
