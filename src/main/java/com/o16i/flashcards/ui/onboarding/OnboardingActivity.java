package com.o16i.flashcards.ui.onboarding;

import Y4.OnboardingCallback;

import app.support.PremiumManager;
import app.ui.listeners.PremiumPlansObserver;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.EdgeToEdgeActivity;
import com.o16i.flashcards.MainActivity;
import com.o16i.flashcards.R;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import java.util.ArrayList;

import onboarding.OnboardingFragmentOne;
import onboarding.OnboardingFragmentThree;
import onboarding.OnboardingFragmentTwo;

/**
 * The launcher. On the first entry it pages through the onboarding screens, with the paywall as
 * the last page for a user without premium; later starts go straight to MainActivity.
 */
public class OnboardingActivity extends EdgeToEdgeActivity implements OnboardingCallback, ReceiveCustomerInfoCallback {

    public static final int INITIAL_PAGE = 0;

    public ViewPager2 viewPager;
    public ArrayList onboardingScreens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing key counts as a first entry.
        SharedPreferences prefs = getSharedPreferences(AppUtils.getPreferencesName(), MODE_PRIVATE);
        if (!prefs.getBoolean("IsFirstEntry", true)) {
            openMainActivity();
            return;
        }

        setContentView(R.layout.activity_onboarding);
        applyEdgeToEdge(findViewById(R.id.main));

        this.onboardingScreens = new ArrayList();
        this.onboardingScreens.add(new OnboardingFragmentOne());
        this.onboardingScreens.add(new OnboardingFragmentTwo());
        this.onboardingScreens.add(new OnboardingFragmentThree());

        this.viewPager = findViewById(R.id.view_pager);
        this.viewPager.setAdapter(new OnboardingPagerAdapter(this));
        this.viewPager.setCurrentItem(INITIAL_PAGE);

        // loadingState turns true once billing has answered below; the observer then adds the
        // paywall page for a user without premium.
        PremiumManager premiumManager = App.premiumManager;
        premiumManager.loadingState.observe(this, new PremiumPlansObserver(this, 1));
        premiumManager.purchases.getCustomerInfo(this);
    }

    // Billing's answer: an active entitlement, e.g. from an earlier install, is premium at once.
    @Override
    public void onReceived(CustomerInfo customerInfo) {
        EntitlementInfo entitlement = customerInfo.getEntitlements().get(PremiumManager.ENTITLEMENT_ID);
        if (entitlement != null && entitlement.isActive()) {
            PremiumManager premiumManager = App.premiumManager;
            premiumManager.hasPremium = true;
            PremiumManager.savePremium(premiumManager, true);
        }
        App.premiumManager.loadingState.setValue(true);
    }

    // Billing answered without the customer's state, so the stored premium flag stands.
    @Override
    public void onError(PurchasesError error) {
        App.premiumManager.loadingState.setValue(true);
    }

    // Moves to the next page; after the last one the onboarding ends.
    public void showNextPage() {
        int nextPage = this.viewPager.getCurrentItem() + 1;
        if (nextPage < this.onboardingScreens.size()) {
            this.viewPager.setCurrentItem(nextPage);
        } else {
            finishOnboarding();
        }
    }

    @Override
    public void finishOnboarding() {
        SharedPreferences.Editor editor = getSharedPreferences(AppUtils.getPreferencesName(), MODE_PRIVATE).edit();
        editor.putBoolean("IsFirstEntry", false);
        editor.apply();
        openMainActivity();
    }

    // The launch extras, such as a push message's "url", go on to the main screen.
    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }
}
