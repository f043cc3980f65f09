package com.o16i.flashcards.ui;

import app.ui.adapters.QuizSectionAdapter;

import app.ui.listeners.TestSectionsRefresher;

import databinding.TestSectionsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.o16i.flashcards.App;
import com.o16i.flashcards.R;

import h0.s_2;

/**
 * The quiz tab: the section list, each section opening a quiz.
 */
public class TestSectionsFragment extends s_2 {

    public QuizSectionAdapter adapter;
    public TestSectionsBinding binding;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_test_sections, container, false);
        this.binding = TestSectionsBinding.bind(view);
        return this.binding.root;
    }

    @Override
    public final void B() {
        if (this.adapter != null) {
            this.adapter.releaseAds();
        }

        Q = true;

        // Dropped so the binding no longer holds the destroyed view tree.
        this.binding = null;
    }

    @Override
    public final void I() {
        Q = true;

        // The list is set up once the sections and then the favourites are loaded.
        App.instance.appConfig.loadSections(new TestSectionsRefresher(this));
    }
}
