package com.o16i.flashcards.ui;

import N1.j_2;
import N1.l_2;
import N1.z_2;

import app.ui.adapters.SectionsAdapter;

import app.ui.listeners.MatchSectionsRefresher;

import databinding.MatchSectionsBinding;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.o16i.flashcards.App;
import com.o16i.flashcards.R;

import h0.s_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class MatchSectionsFragment extends s_2 {

    public SectionsAdapter adapter;
    public MatchSectionsBinding binding;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_match_sections, container, false);

        // When the recycler view id is absent from the inflated layout, inflation fails at once
        // with an error naming that resource.
        RecyclerView recyclerView = (RecyclerView) z_2.u(view, R.id.recyclerView);
        if (recyclerView == null) {
            String missingId = view.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        FrameLayout rootLayout = (FrameLayout) view;
        binding = new MatchSectionsBinding(rootLayout, recyclerView);

        return rootLayout;
    }

    @Override
    public final void B() {
        if (adapter != null) {
            // a() is called on each non-null cached ad view before the cache and the loaded flags
            // are cleared, so the adapter holds no views once the layout is gone.
            HashMap adViews = adapter.adViewCache;
            Collection adViewsValues = adViews.values();
            Iterator adViewsIterator = adViewsValues.iterator();
            while (adViewsIterator.hasNext()) {
                l_2 adView = (j_2) adViewsIterator.next();
                if (adView != null) {
                    adView.a();
                }
            }

            adViews.clear();

            adapter.adLoadedFlags.clear();
        }

        Q = true;

        this.binding = null;
    }

    @Override
    public final void I() {
        Q = true;

        // show the loading dialog
        if (t() && !N_3) {
            AlertDialog.Builder builder = new AlertDialog.Builder(N());
            builder.setCancelable(false);
            builder.setView(R.layout.dialog_loading);

            // The dialog is kept in App.instance.dialog. setCancelable(true) on the created dialog
            // overrides the builder's non-cancelable setting, so the back key can dismiss it.
            App.instance.dialog = builder.create();
            App.instance.dialog.setCancelable(true);
            App.instance.dialog.show();
        }

        App.instance.appConfig.loadSections(new MatchSectionsRefresher(this));
    }
}
