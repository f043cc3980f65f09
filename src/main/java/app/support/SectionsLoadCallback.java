/*
 * SectionStore.loadSections calls this once sections are available, either at once or after
 * loading.
 */
package app.support;

public interface SectionsLoadCallback {

    void onSectionsReady();
}
