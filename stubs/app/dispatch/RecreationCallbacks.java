// Compile-only stand-in for the AndroidX activity-recreate lifecycle callbacks (members as the code calls them).
package app.dispatch;

public final class RecreationCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
    /**
     * Each callback here is empty, while the AndroidX ones track when their activity starts,
     * pauses and is destroyed.
     */
    public RecreationCallbacks(android.app.Activity activity) {
    }

    @Override
    public void onActivityCreated(android.app.Activity activity, android.os.Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(android.app.Activity activity) {
    }

    @Override
    public void onActivityResumed(android.app.Activity activity) {
    }

    @Override
    public void onActivityPaused(android.app.Activity activity) {
    }

    @Override
    public void onActivityStopped(android.app.Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(android.app.Activity activity) {
    }
}
