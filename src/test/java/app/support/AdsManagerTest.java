/*
 * Drives the main screen and the flash-card screen under Robolectric to check where ads appear for
 * a free user and that none appear once premium is granted. openSectionList marks onboarding as
 * done, builds MainActivity and waits until the sections list has rows; banner returns a
 * container's first child only when it is an AdView whose first child is a TextView reading "Ad".
 * The main looper only moves when the tests idle it, so timed steps such as the interstitial
 * preloader and the ad reload happen only when the clock is advanced by hand.
 */
package app.support;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.MainActivity;
import com.o16i.flashcards.R;
import com.o16i.flashcards.TestSupport;
import com.o16i.flashcards.ui.FlashCardsActivity;
import com.o16i.flashcards.ui.onboarding.OnboardingActivity;
import com.revenuecat.purchases.Purchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /** A returning user's main screen with its flash-card sections listed. */
    private static RecyclerView openSectionList() throws InterruptedException {
        // IsFirstEntry is cleared first so the app treats the user as returning; commit writes it
        // at once, before the activity reads it.
        App.instance.getSharedPreferences(AppUtils.getPreferencesName(), 0).edit().putBoolean("IsFirstEntry", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(App.instance, MainActivity.class)).setup().get();
        RecyclerView list = main.findViewById(R.id.sectionsRecyclerView);
        // The rows fill in after the activity is set up, so positions are only read once at least
        // one child exists.
        TestSupport.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    private static View banner(ViewGroup container) {
        View ad = container.getChildAt(0);
        // Null means the first child is not an AdView or its label is not "Ad"; for an AdView the
        // cast of its first child to TextView is taken as given.
        return ad instanceof AdView && "Ad".equals(((TextView) ((ViewGroup) ad).getChildAt(0)).getText().toString()) ? ad : null;
    }

    @Test
    public void bannersInListAndCardsAndInterstitialBeforeSection() throws Exception {
        RecyclerView list = openSectionList();
        // Idling lets posted ad work finish before the slot is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // For a free user position 3 is an ad row; rl_view is the banner container inside it.
        ViewGroup slot = list.getChildAt(3).findViewById(R.id.rl_view);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertNotNull(banner(slot));
        // The shimmer placeholder is hidden once the banner is in place.
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.shimmer).getVisibility());

        InterstitialAd shown = App.adsManager.interstitialAd;
        assertNotNull(shown);
        // Position 0 is the header row, so position 1 is the first section and opens with
        // sectionIndex 1.
        list.getChildAt(1).findViewById(R.id.card).performClick();
        AlertDialog preloader = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(preloader.isShowing());
        // While the preloader dialog shows, no activity has started; the section opens only after
        // one second of simulated time.
        assertNull(shadowOf(App.instance).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(preloader.isShowing());
        Intent section = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(FlashCardsActivity.class.getName(), section.getComponent().getClassName());
        assertEquals(1, section.getIntExtra("sectionIndex", -1));
        // A fresh interstitial is loaded 20 seconds after the last one closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // A different instance shows the interstitial was replaced rather than kept.
        assertNotSame(shown, App.adsManager.interstitialAd);

        FlashCardsActivity cards = Robolectric.buildActivity(FlashCardsActivity.class, section).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The card screen puts its banner in hintLayout.
        assertNotNull(banner(cards.hintLayout));
    }

    @Test
    public void premiumUserSeesNoAds() throws Exception {
        // The entitlement reaches the app through the onboarding's billing sync.
        Purchases.grantEntitlementForTest(PremiumManager.ENTITLEMENT_ID);
        // Building the onboarding from the launch intent runs the billing sync that picks up the
        // granted entitlement.
        Robolectric.buildActivity(OnboardingActivity.class, App.instance.getPackageManager().getLaunchIntentForPackage(App.instance.getPackageName())).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(App.premiumManager.hasPremium);

        RecyclerView list = openSectionList();
        shadowOf(Looper.getMainLooper()).idle();
        // With no ad rows the list is the header plus one row per section, so 10 sections give 11
        // children.
        assertEquals(App.instance.appConfig.sections.size() + 1, list.getChildCount());
        // Position 3 is now an ordinary section row, which has no rl_view container.
        assertNull(list.getChildAt(3).findViewById(R.id.rl_view));
        assertNull(App.adsManager.interstitialAd);

        list.getChildAt(1).findViewById(R.id.card).performClick();
        // The latest dialog is not showing, so the section opens without the one-second preloader
        // wait.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        Intent section = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(1, section.getIntExtra("sectionIndex", -1));
        FlashCardsActivity cards = Robolectric.buildActivity(FlashCardsActivity.class, section).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A premium user gets no banner on the card screen either.
        assertNull(banner(cards.hintLayout));
    }
}
