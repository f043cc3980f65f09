package onboarding;

import app.ui.listeners.ClickActionListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.o16i.flashcards.R;

import h0.s_2;
import h0.v_2;

/**
 * One page of the onboarding pager: its layout, and a Next button that moves the host on through
 * ClickActionListener's action for the page.
 */
public abstract class OnboardingPage extends s_2 {

    public OnboardingPageBinding binding;
    /**
     * The activity the page is attached to.
     */
    public v_2 host;

    private final int layout;
    private final int nextAction;

    OnboardingPage(int layout, int nextAction) {
        this.layout = layout;
        this.nextAction = nextAction;
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(this.layout, container, false);
        this.binding = new OnboardingPageBinding((Button) view.findViewById(R.id.next_button));
        this.binding.nextButton.setOnClickListener(new ClickActionListener(this, this.nextAction));
        return view;
    }

    @Override
    public final void B() {
        Q = true;
        this.binding = null;
    }

    @Override
    public final void y(v_2 activity) {
        super.y(activity);
        this.host = activity;
    }
}
