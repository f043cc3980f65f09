/*
 * Reacts to LiveData values in one of two roles chosen by mode. In mode 0 the target is the
 * premium fragment and the value is a list of store packages. Subscriptions are sorted by billing
 * period into weekly, monthly and yearly plans, and an in-app product becomes a lifetime plan. The
 * yearly plan is priced against 52 weekly payments, and the result feeds a PlanAdapter and wires
 * the screen's buttons. In the other mode the target is the onboarding activity and the value is a
 * sync flag that may append a premium page.
 */
package app.ui.listeners;

import app.ui.adapters.PlanAdapter;

import callbacks.PremiumPlanCallback;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.support.AnalyticsLogger;

import com.o16i.flashcards.App;
import com.o16i.flashcards.R;
import com.o16i.flashcards.models.PremiumPlansModel;
import com.o16i.flashcards.ui.GetPremiumFragment;
import com.o16i.flashcards.ui.onboarding.OnboardingActivity;
import com.revenuecat.purchases.ProductType;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.StoreProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PremiumPlansObserver implements Observer {
    public final int mode;
    /**
     * Typed as Object because its class depends on mode: GetPremiumFragment for 0,
     * OnboardingActivity otherwise; a mismatch throws ClassCastException.
     */
    public final Object target;

    public PremiumPlansObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (mode) {
            case 0:
                List list = (List) obj;
                GetPremiumFragment getPremiumFragment = (GetPremiumFragment) obj2;
                // A null list shows the same dialog used when no plan is built.
                if (list == null) {
                    Log.d("R/T", "initPremiumPlans showNoPremiumProductError");
                    getPremiumFragment.showDialog();
                    break;
                } else {
                    ArrayList arrayList = new ArrayList();
                    PremiumPlansModel weeklyPlan = null;
                    PremiumPlansModel monthlyPlan = null;
                    PremiumPlansModel yearlyPlan = null;
                    PremiumPlansModel oneTimePlan = null;
                    // Stays 0 until a weekly plan is seen; the yearly branch treats 0 as no weekly
                    // price yet.
                    long weeklyMicros = 0;
                    boolean yearlyDiscounted = false;
                    for (com.revenuecat.purchases.Package availablePackage : (List<com.revenuecat.purchases.Package>) list) {
                        StoreProduct product = availablePackage.getProduct();
                        if (product.getType() == ProductType.SUBS) {
                            String formatted = product.getPrice().getFormatted();
                            Period period = product.getPeriod();
                            String iso8601 = period.getIso8601();
                            // Only the periods P1W, P1Y and P1M are kept; other subscription
                            // periods produce no plan. When two packages share a period, the later
                            // one replaces the earlier.
                            switch (iso8601) {
                                case "P1W":
                                    Log.d("R/T", "weekly plan");
                                    String weeklyTitle = getPremiumFragment.getString(R.string.weekly_plan);
                                    weeklyMicros = product.getPrice().getAmountMicros();
                                    weeklyPlan = new PremiumPlansModel(weeklyTitle, formatted, availablePackage);
                                    break;
                                case "P1Y":
                                    Log.d("R/T", "yearly plan");
                                    String yearlyTitle = getPremiumFragment.getString(R.string.yearly_plan);
                                    if (weeklyMicros != 0) {
                                        // The reference cost is the weekly price times 52. A
                                        // weekly price of 1990000 micros gives 1.99 × 52 = 103.48,
                                        // formatted with the currency code, for example "USD
                                        // 103.48"; the decimal separator follows the default
                                        // locale.
                                        String withoutDiscountCost = String.format(Locale.getDefault(), "%s %.2f", product.getPrice().getCurrencyCode(), (weeklyMicros / 1000000.0d) * 52.0d);
                                        String discountRate = GetPremiumFragment.calculateDiscountPercent(product.getPrice().getAmountMicros(), weeklyMicros);
                                        yearlyPlan = new PremiumPlansModel(yearlyTitle, formatted, true, discountRate, withoutDiscountCost, availablePackage);
                                        yearlyDiscounted = true;
                                    } else {
                                        // Without a weekly price yet, the yearly plan starts
                                        // undiscounted with placeholder rate and cost.
                                        yearlyPlan = new PremiumPlansModel(yearlyTitle, formatted, false, "0%", "0", availablePackage);
                                    }
                                    break;
                                case "P1M":
                                    monthlyPlan = new PremiumPlansModel(getPremiumFragment.getString(R.string.monthly_plan), formatted, availablePackage);
                                    break;
                            }
                        } else if (product.getType() == ProductType.INAPP) {
                            // An in-app product becomes the lifetime plan; a later one replaces an
                            // earlier one.
                            oneTimePlan = new PremiumPlansModel(getPremiumFragment.getString(R.string.lifetime_plan), product.getPrice().getFormatted(), availablePackage);
                        }
                    }
                    // Plans are added in the fixed order weekly, monthly, yearly, lifetime,
                    // whatever order the packages arrived in.
                    if (weeklyPlan != null) {
                        arrayList.add(weeklyPlan);
                    }
                    if (monthlyPlan != null) {
                        arrayList.add(monthlyPlan);
                    }
                    if (yearlyPlan != null) {
                        Log.d("R/T", "yearlyPlan.getWithoutDiscountCost(): " + yearlyPlan.getWithoutDiscountCost());
                        // The weekly price came after the yearly plan, so the discount is applied here
                        if (weeklyPlan != null && !yearlyDiscounted) {
                            yearlyPlan.setWithoutDiscountCost(String.format(Locale.getDefault(), "%s %.2f", yearlyPlan.getAvailablePackage().getProduct().getPrice().getCurrencyCode(), (weeklyMicros / 1000000.0d) * 52.0d));
                            String discountRate = GetPremiumFragment.calculateDiscountPercent(yearlyPlan.getAvailablePackage().getProduct().getPrice().getAmountMicros(), weeklyMicros);
                            yearlyPlan.setDiscounted(true);
                            yearlyPlan.setDiscountRate(discountRate);
                        }
                        arrayList.add(yearlyPlan);
                    }
                    if (oneTimePlan != null) {
                        arrayList.add(oneTimePlan);
                    }
                    // Reached when packages exist but none matched a kept period or type.
                    if (arrayList.isEmpty()) {
                        Log.d("R/T", "init plans is empty showNoPremiumProductError");
                        getPremiumFragment.showDialog();
                        break;
                    } else {
                        PlanAdapter planAdapter = new PlanAdapter(arrayList, getPremiumFragment.displayMode);
                        getPremiumFragment.binding.plansList.setAdapter(planAdapter);
                        planAdapter.listener = new PremiumPlanCallback(getPremiumFragment, 19);
                        // The fragment is registered on the shared PremiumManager, and the
                        // restore, privacy and terms buttons get PremiumClickListener modes 0, 1
                        // and 2.
                        App.premiumManager.premiumFragment = getPremiumFragment;
                        getPremiumFragment.binding.restoreButton.setOnClickListener(new PremiumClickListener(getPremiumFragment, 0));
                        getPremiumFragment.binding.privacyButton.setOnClickListener(new PremiumClickListener(getPremiumFragment, 1));
                        getPremiumFragment.binding.termsButton.setOnClickListener(new PremiumClickListener(getPremiumFragment, 2));
                        AnalyticsLogger analyticsLogger = App.analyticsLogger;
                        Bundle bundle = new Bundle();
                        bundle.putString("title", App.instance.appConfig.appName + "-" + App.instance.appConfig.appSuffix);
                        // The viewPremium event is logged only once the plan list is set up, not
                        // on the dialog paths.
                        analyticsLogger.analytics.a(bundle, "viewPremium");
                        break;
                    }
                }
            default:
                Boolean bool = (Boolean) obj;
                OnboardingActivity onboardingActivity = (OnboardingActivity) obj2;
                Log.d("R/T", "syncHasCompleted value changed: " + bool);
                // Each true value while the user lacks premium appends another GetPremiumFragment,
                // so repeated true values add duplicate pages; false, or a premium user, leaves
                // the screens unchanged.
                if (bool.booleanValue() && !App.premiumManager.hasPremium) {
                    Log.d("R/T", "GetPremiumFragment was added to onboardingScreens");
                    onboardingActivity.onboardingScreens.add(new GetPremiumFragment());
                    // The adapter is called only when one is already set; otherwise the page is
                    // only added to the list.
                    if (onboardingActivity.viewPager.getAdapter() != null) {
                        Log.d("R/T", "viewpager adapter is not null.");
                        onboardingActivity.viewPager.getAdapter().a.b();
                        break;
                    }
                }
                break;
        }
    }
}
