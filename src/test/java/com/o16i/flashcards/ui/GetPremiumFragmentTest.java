/*
 * Opens the paywall from a returning user's main screen and checks the plan rows, their order and
 * yearly discount, the purchase and restore flows, the links, closing, and the retry dialog for
 * missing or unknown offerings. Offerings reach the paywall through the premium manager's
 * observable state, so the tests set that state to feed plan lists, and the rows update at once.
 * Outcomes are read from state the tests can see: the premium flag, the stored HasPremium
 * preference, toasts, analytics log lines and the current navigation destination. Purchases are
 * driven either through the buttons or by calling the purchase callback directly.
 */
package com.o16i.flashcards.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.c_2;

import app.support.PremiumManager;
import app.support.PurchaseResultCallback;

import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.MainActivity;
import com.o16i.flashcards.R;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.ProductType;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GetPremiumFragmentTest {

    private MainActivity main;

    /** A returning user's main screen, with the paywall opened from its premium action. */
    private GetPremiumFragment openPaywall() {
        // commit writes the flag synchronously, so it is stored before the activity is built.
        App.instance.getSharedPreferences(AppUtils.getPreferencesName(), 0).edit().putBoolean("IsFirstEntry", false).commit();
        main = Robolectric.buildActivity(MainActivity.class, new Intent(App.instance, MainActivity.class)).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_premium);
        // Posted work is run so the menu action's effects are complete before the fragment is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast fails the test if anything other than the paywall is on screen.
        return (GetPremiumFragment) c_2.b(main).b.f().fragment;
    }

    private static Package pack(String period, String price, long micros) {
        // A null period makes an in-app product, used here for the lifetime plan; any other value
        // is an ISO 8601 period such as P1W for one week.
        ProductType type = period == null ? ProductType.INAPP : ProductType.SUBS;
        return new Package(new StoreProduct(price, type, new Price(price, micros, "USD"), period == null ? null : new Period(period)));
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // A hidden field reads as null, so assertNull means the field is not shown.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private static boolean logged(String tag, String part) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(part));
    }

    private boolean paywallShown() {
        return c_2.b(main).b.f().b.e == R.id.premiumFragment;
    }

    /** Once billing answers, the user is premium, it is stored, and the paywall has confirmed it and closed. */
    private void assertBecomesPremium() {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(App.premiumManager.hasPremium);
        assertTrue(App.instance.getSharedPreferences(AppUtils.getPreferencesName(), 0).getBoolean("HasPremium", false));
        assertEquals(main.getString(R.string.premium_activated), ShadowToast.getTextOfLatestToast());
        assertFalse(paywallShown());
    }

    @Test
    public void paywallListsPlansBuysUnpaidRestoresNothingAndCloses() {
        GetPremiumFragment paywall = openPaywall();
        // nav_view is hidden while the paywall shows and is visible again once the paywall closes.
        assertEquals(View.GONE, main.findViewById(R.id.nav_view).getVisibility());
        // The feature container has one child for each entry in the premium_features array.
        assertEquals(main.getResources().getStringArray(R.array.premium_features).length, paywall.binding.plansContainer.getChildCount());

        // Rows appear as weekly, monthly, yearly and lifetime whatever order the packages arrive
        // in.
        String[][] expected = {{"Weekly", "$2.99"}, {"Monthly", "$7.99"}, {"Yearly", "$39.99"}, {"Lifetime", "$79.99"}};
        assertEquals(4, paywall.binding.plansList.getChildCount());
        for (int i = 0; i < 4; i++) {
            View row = paywall.binding.plansList.getChildAt(i);
            assertEquals(expected[i][0], text(row, R.id.plan_title));
            assertEquals(expected[i][1], text(row, R.id.plan_price));
        }
        View yearly = paywall.binding.plansList.getChildAt(2);
        // The yearly full price is 52 weekly prices, 52 × 2.99 = 155.48, and the discount is 1 −
        // 39.99 / 155.48 ≈ 0.743, shown as 74%.
        assertEquals("74%", text(yearly, R.id.plan_discount_rate));
        assertEquals("USD 155.48", text(yearly, R.id.plan_full_price));
        assertNull(text(paywall.binding.plansList.getChildAt(0), R.id.plan_discount_rate));

        // Continue does nothing until a plan is chosen; then it buys it, and the store's refusal ends the loading.
        paywall.binding.continueButton.performClick();
        // With no plan selected the button stays enabled, so no purchase began.
        assertTrue(paywall.binding.continueButton.isEnabled());
        yearly.performClick();
        assertTrue(paywall.binding.plansList.getChildAt(2).isSelected());
        paywall.binding.continueButton.performClick();
        // While a purchase runs, the button is disabled and the progress bar shows.
        assertFalse(paywall.binding.continueButton.isEnabled());
        assertEquals(View.VISIBLE, paywall.binding.progressBar.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // After posted work runs, the failed purchase re-enables the button, logs purchaseFailed
        // and grants nothing.
        assertTrue(paywall.binding.continueButton.isEnabled());
        assertTrue(logged("FirebaseAnalytics", "purchaseFailed"));
        assertFalse(App.premiumManager.hasPremium);

        paywall.binding.restoreButton.performClick();
        // Restore first toasts that it is working, then, once posted work runs, that nothing was
        // found.
        assertEquals(main.getString(R.string.restoring_purchases), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.no_purchases_found_to_restore), ShadowToast.getTextOfLatestToast());
        assertFalse(App.premiumManager.hasPremium);

        paywall.binding.privacyButton.performClick();
        Intent privacy = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy link is checked by its action and path ending, and the terms link by its
        // path ending only.
        assertTrue(privacy.getDataString().endsWith("/privacy-policy"));
        paywall.binding.termsButton.performClick();
        assertTrue(shadowOf(App.instance).getNextStartedActivity().getDataString().endsWith("/terms-of-service"));

        paywall.binding.closeView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(paywallShown());
        assertEquals(View.VISIBLE, main.findViewById(R.id.nav_view).getVisibility());
    }

    @Test
    public void noProductsShowDialogThatRetries() {
        // Billing answered with an offering of no plan the paywall knows.
        App.premiumManager.premiumState.setValue(Arrays.asList(pack("P3M", "$19.99", 19990000)));
        GetPremiumFragment paywall = openPaywall();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.premium_dialog_title), shadowOf(dialog).getTitle().toString());
        assertEquals(0, paywall.binding.plansList.getChildCount());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the retry and the posted work, the four known plans are listed.
        assertEquals(4, paywall.binding.plansList.getChildCount());
    }

    @Test
    public void plansKeepTheirOrderAndYearlyDiscount() {
        GetPremiumFragment paywall = openPaywall();
        // Weekly after yearly: the discount is worked out once the weekly price is known.
        App.premiumManager.premiumState.setValue(Arrays.asList(pack("P1Y", "$39.99", 39990000), pack(null, "$79.99", 79990000),
                pack("P1M", "$7.99", 7990000), pack("P1W", "$2.99", 2990000)));
        String[] order = {"Weekly", "Monthly", "Yearly", "Lifetime"};
        for (int i = 0; i < 4; i++) {
            assertEquals(order[i], text(paywall.binding.plansList.getChildAt(i), R.id.plan_title));
        }
        // The same 74% and 155.48 appear as before, even though the weekly package arrived last.
        assertEquals("74%", text(paywall.binding.plansList.getChildAt(2), R.id.plan_discount_rate));
        assertEquals("USD 155.48", text(paywall.binding.plansList.getChildAt(2), R.id.plan_full_price));

        // A yearly price above 52 weeks shows no negative discount.
        App.premiumManager.premiumState.setValue(Arrays.asList(pack("P1W", "$1.00", 1000000), pack("P1Y", "$60.00", 60000000)));
        // 52 × 1.00 = 52 against a yearly price of 60.00 would be about −15%, and it is shown as
        // 0% instead.
        assertEquals("0%", text(paywall.binding.plansList.getChildAt(1), R.id.plan_discount_rate));

        // Without a weekly plan the yearly one shows no discount.
        App.premiumManager.premiumState.setValue(Arrays.asList(pack("P1Y", "$39.99", 39990000)));
        // Only the yearly row is built, and with no weekly price both its discount and its full
        // price stay hidden.
        assertEquals(1, paywall.binding.plansList.getChildCount());
        assertNull(text(paywall.binding.plansList.getChildAt(0), R.id.plan_discount_rate));
        assertNull(text(paywall.binding.plansList.getChildAt(0), R.id.plan_full_price));

        // Offerings that failed to load get the retry dialog.
        App.premiumManager.premiumState.setValue(null);
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }

    @Test
    public void purchaseResults() {
        GetPremiumFragment paywall = openPaywall();
        Boolean[] result = new Boolean[1];
        // The consumer records the last value the callback reports in a one-element array.
        PurchaseResultCallback callback = new PurchaseResultCallback(App.premiumManager, value -> result[0] = value);

        callback.onError(new PurchasesError(PurchasesErrorCode.PurchaseCancelledError, "cancelled"), true);
        // A cancelled error passed with true reports TRUE and logs cancelPurchase, and a store
        // error passed with false reports FALSE.
        assertEquals(Boolean.TRUE, result[0]);
        assertTrue(logged("FirebaseAnalytics", "cancelPurchase"));
        callback.onError(new PurchasesError(PurchasesErrorCode.StoreProblemError, "store"), false);
        assertEquals(Boolean.FALSE, result[0]);

        // A completed purchase without the entitlement grants nothing.
        result[0] = null;
        callback.onCompleted(new StoreTransaction("flashcards_pro_weekly"), new CustomerInfo(new HashMap<>()));
        // The consumer is not called at all, so the cleared slot stays null.
        assertNull(result[0]);
        assertFalse(App.premiumManager.hasPremium);

        // With the entitlement the purchase makes the user premium, stores it and leaves the paywall.
        Purchases.grantEntitlementForTest(PremiumManager.ENTITLEMENT_ID);
        // Row 0 is the weekly plan, and buying it now completes with the entitlement granted.
        paywall.binding.plansList.getChildAt(0).performClick();
        paywall.binding.continueButton.performClick();
        assertBecomesPremium();
    }

    @Test
    public void restoreWithEntitlementMakesPremium() {
        GetPremiumFragment paywall = openPaywall();
        // With the entitlement granted, restore alone is enough to make the user premium.
        Purchases.grantEntitlementForTest(PremiumManager.ENTITLEMENT_ID);
        paywall.binding.restoreButton.performClick();
        assertBecomesPremium();
    }
}
