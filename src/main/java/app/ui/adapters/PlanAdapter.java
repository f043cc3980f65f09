package app.ui.adapters;

import app.tasks.ItemViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.PremiumPlanCallback;

import com.o16i.flashcards.R;
import com.o16i.flashcards.models.PremiumPlansModel;

import java.util.ArrayList;

/**
 * The paywall's plans, one row each. No plan is chosen until the user taps one; the chosen plan
 * goes to listener, so continue buys it.
 */
public final class PlanAdapter extends RecyclerView.a_2 {
    public final ArrayList plans;
    public PremiumPlanCallback listener;
    public int selectedPosition = -1;

    // displayMode: GetPremiumFragment passes 1, its list of rows, the only layout there is.
    public PlanAdapter(ArrayList plans, int displayMode) {
        this.plans = plans;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final int a() {
        return this.plans.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final void e(ItemViewHolder viewHolder, int position) {
        ((PlanViewHolder) viewHolder).bind((PremiumPlansModel) this.plans.get(position), position, position == this.selectedPosition);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final ItemViewHolder f(ViewGroup viewGroup, int viewType) {
        return new PlanViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_plan, viewGroup, false), this);
    }

    // Marks the plan chosen, redraws the rows and tells the listener.
    public final void selectPlan(int position) {
        this.selectedPosition = position;
        this.a.b();
        this.listener.onPlanSelected((PremiumPlansModel) this.plans.get(position));
    }
}
