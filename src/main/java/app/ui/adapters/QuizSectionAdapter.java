package app.ui.adapters;

import app.ui.listeners.TestSectionsRefresher;

/**
 * The quiz tab's section list. A card click opens the section's quiz.
 */
public final class QuizSectionAdapter extends TabSectionsAdapter {
    public TestSectionsRefresher listener;

    public QuizSectionAdapter(boolean adsDisabled) {
        super(adsDisabled, 3);
    }
}
