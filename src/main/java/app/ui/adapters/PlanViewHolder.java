package app.ui.adapters;

import app.tasks.ItemViewHolder;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.o16i.flashcards.R;
import com.o16i.flashcards.models.PremiumPlansModel;

/**
 * One plan row: title and price, and for a discounted plan its rate and the undiscounted cost.
 * A tap chooses the plan of the row it was last bound to.
 */
public final class PlanViewHolder extends ItemViewHolder implements View.OnClickListener {
    public final TextView title;
    public final TextView price;
    public final TextView discountRate;
    public final TextView fullPrice;
    public final PlanAdapter adapter;
    public int position;

    public PlanViewHolder(View view, PlanAdapter adapter) {
        super(view);
        this.title = (TextView) view.findViewById(R.id.plan_title);
        this.price = (TextView) view.findViewById(R.id.plan_price);
        this.discountRate = (TextView) view.findViewById(R.id.plan_discount_rate);
        this.fullPrice = (TextView) view.findViewById(R.id.plan_full_price);
        // The undiscounted cost is shown struck through.
        this.fullPrice.setPaintFlags(this.fullPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        this.adapter = adapter;
        view.setOnClickListener(this);
    }

    public final void bind(PremiumPlansModel plan, int position, boolean selected) {
        this.position = position;
        this.title.setText(plan.getTitle());
        this.price.setText(plan.getContent());
        int discountVisibility = plan.isDiscounted() ? View.VISIBLE : View.GONE;
        this.discountRate.setVisibility(discountVisibility);
        this.fullPrice.setVisibility(discountVisibility);
        if (plan.isDiscounted()) {
            this.discountRate.setText(plan.getDiscountRate());
            this.fullPrice.setText(plan.getWithoutDiscountCost());
        }
        this.itemView.setSelected(selected);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.adapter.selectPlan(this.position);
    }
}
