package com.o16i.flashcards.ui.onboarding;

import app.tasks.ItemViewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import h0.s_2;

/**
 * The onboarding pager's pages: one frame per entry of onboardingScreens, which its fragment is
 * added into.
 */
public final class OnboardingPagerAdapter extends RecyclerView.a_2 {
    public final OnboardingActivity activity;

    public OnboardingPagerAdapter(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final int a() {
        return this.activity.onboardingScreens.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final void e(ItemViewHolder holder, int position) {
        s_2 fragment = (s_2) this.activity.onboardingScreens.get(position);
        View page = holder.itemView;
        // Posted so that it runs once the frame is in the pager, where the fragment manager finds
        // it by id. A page bound again before then is still added only once.
        page.post(() -> {
            if (!fragment.isAdded()) {
                this.activity.getFragmentManager().beginTransaction().add(page.getId(), fragment).commitNow();
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final ItemViewHolder f(ViewGroup viewGroup, int viewType) {
        FrameLayout page = new FrameLayout(viewGroup.getContext());
        page.setId(View.generateViewId());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ItemViewHolder(page) {
        };
    }
}
