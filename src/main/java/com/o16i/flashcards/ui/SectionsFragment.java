package com.o16i.flashcards.ui;

import N1.j_2;
import N1.l_2;
import N1.z_2;

import app.ui.adapters.FlashCardSectionAdapter;

import app.ui.listeners.SectionsRefresher;

import databinding.SectionsBinding;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.o16i.flashcards.App;
import com.o16i.flashcards.R;

import h0.s_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class SectionsFragment extends s_2 {

    public AlertDialog sectionsDialog;
    public FlashCardSectionAdapter adapter;
    public SectionsBinding binding;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_sections, container, false);

        // A missing recycler view id ends inflation with an error naming that resource.
        RecyclerView recyclerView = (RecyclerView) z_2.u(view, R.id.sectionsRecyclerView);
        if (recyclerView == null) {
            String missingId = view.getResources().getResourceName(R.id.sectionsRecyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        FrameLayout rootLayout = (FrameLayout) view;
        this.binding = new SectionsBinding(rootLayout, recyclerView);

        return rootLayout;
    }

    @Override
    public final void B() {
        if (adapter != null) {
            // The map is the adapter's adViewCache; a() is called on each non-null entry before
            // the cache and the loaded flags are cleared.
            HashMap shimmerViews = adapter.adViewCache;
            Collection shimmerViewsValues = shimmerViews.values();
            Iterator shimmerViewsIterator = shimmerViewsValues.iterator();
            while (shimmerViewsIterator.hasNext()) {
                l_2 shimmerView = (j_2) shimmerViewsIterator.next();
                if (shimmerView != null) {
                    shimmerView.a();
                }
            }

            shimmerViews.clear();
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
            AlertDialog.Builder showDialog = new AlertDialog.Builder(N());
            showDialog.setCancelable(false);
            showDialog.setView(R.layout.dialog_loading);
            // Unlike the match sections screen, this dialog stays non-cancelable and is stored on
            // the fragment rather than on App.instance.
            this.sectionsDialog = showDialog.create();
            this.sectionsDialog.show();
        }

        // adjust the dialog width
        if (this.sectionsDialog != null && this.sectionsDialog.getWindow() != null) {
            // The width change runs whenever sectionsDialog is set, including a dialog left from
            // an earlier call. The current window attributes are copied first so that only the
            // width changes, to MATCH_PARENT.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(this.sectionsDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            this.sectionsDialog.getWindow().setAttributes(layoutParams);
        }

        App.instance.appConfig.loadSections(new SectionsRefresher(this));
    }
}
