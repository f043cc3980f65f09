// Compile-only stand-in for the measurement service under another name (members as the code calls them); extends measurement.DeferredLinkService.
package app.measurement;

public final class DeferredLinkService extends measurement.DeferredLinkService {
    public Scheduler scheduler;
    public Prefs prefs;
    public Config config;
    public Recorder recorder;
    public Utils utils;
    public UploadScheduler uploadScheduler;

    public static void requireStarted(Object component) {
    }

    public static void requireReady(Object component) {
    }

    public static void requireActive(Object component) {
    }

    public static void requirePresent(Object component) {
    }

    public ServiceClient serviceClient() {
        return null;
    }

    public static final class Scheduler {
        public void post(Runnable task) {
        }
    }

    public static final class Prefs {
        public java.util.concurrent.atomic.AtomicBoolean inBackground;
    }

    public static final class Config {
        public String uploadTarget;
        public Object configSource;

        public boolean isEngagementDisabled() {
            return false;
        }

        public boolean isEnabled(String packageName, FeatureFlags flag) {
            return false;
        }

        public long getLong(String packageName, FeatureFlags flag) {
            return 0;
        }
    }

    public static final class Recorder extends Component {
        public TriggerTask triggerTask;
    }

    public static final class TriggerTask {
        public void cancel() {
        }
    }

    public static final class ServiceClient extends Component {
        public boolean usesRemoteService() {
            return false;
        }

        public Object buildAppInfo(boolean flag) {
            return null;
        }

        public void runOnService(ServiceTask task) {
        }

        public void handleServiceDisconnect(android.content.ComponentName name) {
        }
    }

    public static final class Utils extends Component {
        public int clientVersion() {
            return 0;
        }

        public boolean matchesTarget(String packageName, String target) {
            return false;
        }

        public long triggerEligibility() {
            return 0;
        }
    }

    public static final class UploadScheduler {
        public void schedule(long delayMillis) {
        }
    }

    public static class Component {
        public Object host;

        public void checkWorkerThread() {
        }

        public void checkInitialized() {
        }
    }
}
