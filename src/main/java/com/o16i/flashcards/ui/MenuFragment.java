/*
 * Inflates the menu layout, keeps its recycler view and the FCMenuItem list, and posts a
 * RunnableTask built with this fragment and code 8 to the UI thread.
 */
package com.o16i.flashcards.ui;

import app.dispatch.RunnableTask;

import app.ui.adapters.MenuAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.o16i.flashcards.R;
import com.o16i.flashcards.models.FCMenuItem;

import h0.s_2;

import java.util.ArrayList;

public class MenuFragment extends s_2 {

    public ArrayList menuItems;
    public MenuAdapter adapter;
    public RecyclerView menuList;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_menu, container, false);

        // setup functional controls
        this.menuList = view.findViewById(R.id.menuList);

        // Items are loaded before the task is posted, so menuItems is already set when it runs.
        this.menuItems = FCMenuItem.getItems();

        N().runOnUiThread(new RunnableTask(this, 8));

        return view;
    }
}
