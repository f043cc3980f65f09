package app.analytics;

import app.support.SectionStore;
import app.tasks.TaskRunnable;

/**
 * Posted to the main thread by a background task. Kind 11 follows the section load: target is the
 * loading TaskRunnable, and its SectionStore's load callback is told the sections are ready.
 */
public final class PostedTask implements Runnable {
    public final Object target;

    public PostedTask(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void run() {
        SectionStore store = (SectionStore) ((TaskRunnable) target).getTarget();
        store.loadCallback.onSectionsReady();
    }
}
