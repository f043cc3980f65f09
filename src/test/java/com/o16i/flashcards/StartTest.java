/*
 * Runs the app's start as a device would: Robolectric creates App first, then OnboardingActivity,
 * the launcher, and MainActivity are built from the launch intent. The tests cover what
 * App.onCreate stores and schedules, how the theme follows the system on first entry and stored
 * choices afterwards, the onboarding pages with the paywall added for unpaid users, and the main
 * screen's url handling, ad and speech start-up, tabs and premium menu item. Preferences sit in
 * two files, one named by AppUtils.getPreferencesName() for launch state and one for the theme;
 * both persist across calls to App.instance.onCreate(), which is how a later start is simulated
 * within one test.
 */
package com.o16i.flashcards;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.navigation.c_2;

import app.support.PremiumManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.o16i.flashcards.managers.FCBroadcastReceiver;
import com.o16i.flashcards.ui.GetPremiumFragment;
import com.o16i.flashcards.ui.MatchSectionsFragment;
import com.o16i.flashcards.ui.MenuFragment;
import com.o16i.flashcards.ui.SectionsFragment;
import com.o16i.flashcards.ui.TestSectionsFragment;
import com.o16i.flashcards.ui.onboarding.OnboardingActivity;
import com.revenuecat.purchases.Purchases;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlarmManager;

import onboarding.OnboardingPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start, the onboarding and the main screen, opened as a device opens them. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences(AppUtils.getPreferencesName(), Context.MODE_PRIVATE);
    }

    private static boolean storedDark() {
        // The theme choice is kept in its own preferences file, apart from the launch state.
        return App.instance.getSharedPreferences("SharedPrefKeyAppConfig", 0).getBoolean("SharedPrefKeyIsDarkTheme", false);
    }

    private static int nightBits() {
        // Masking uiMode keeps only the night bits, so the value compares directly with
        // UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
        return App.instance.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    private static Intent launchIntent() {
        // The launch intent is resolved from the manifest, the way a home screen resolves it.
        return App.instance.getPackageManager().getLaunchIntentForPackage(App.instance.getPackageName());
    }

    /** A returning user's start: the launcher hands its intent on to MainActivity, which is then built from it. */
    private static MainActivity openMain(Intent launch) {
        // With IsFirstEntry false the launcher forwards at once instead of showing its pages.
        prefs().edit().putBoolean("IsFirstEntry", false).commit();
        Activity launcher = Robolectric.buildActivity(OnboardingActivity.class, launch).setup().get();
        // The forwarded intent is read from the launcher's shadow, because Robolectric starts no
        // activity by itself.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertTrue(launcher.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from the forwarded intent carries extras such as url through.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void startSetsUpTheAppAndOpensTheLauncher() {
        App app = App.instance;
        // The pair en and de also names the preferences file used in the night test.
        assertEquals("en", app.appConfig.appName);
        assertEquals("de", app.appConfig.appSuffix);
        assertFalse(app.appConfig.inverted);
        // First run: UsesV3 stored, and the launch counted.
        assertTrue(app.usesV3);
        assertTrue(prefs().getBoolean("UsesV3", false));
        // After the single onCreate both the stored AppOpen count and the requester's launchCount
        // are 1.
        assertEquals(1, prefs().getInt("AppOpen", 0));
        assertEquals(1, App.reviewRequester.launchCount);
        assertFalse(App.premiumManager.hasPremium);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // The first trigger lies about a day ahead; the minute of slack covers the time since
        // onCreate scheduled it.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + AlarmManager.INTERVAL_DAY - 60000);
        // The alarm's operation targets FCBroadcastReceiver.
        assertEquals(FCBroadcastReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // First entry on a light system: the light theme is stored and applied.
        assertFalse(storedDark());
        // The default configuration is not night, so the light theme is stored and applied.
        assertEquals(Configuration.UI_MODE_NIGHT_NO, nightBits());

        Activity launcher = Robolectric.buildActivity(OnboardingActivity.class, launchIntent()).setup().get();
        // On first entry the launcher stays open and shows its pager.
        assertFalse(launcher.isFinishing());
        assertNotNull(launcher.findViewById(R.id.view_pager));
    }

    @Test
    @Config(qualifiers = "night")
    public void firstEntryFollowsTheSystemThenALaterStartKeepsTheStoredChoices() {
        // The night qualifier makes the system dark, so first entry stores and applies the dark
        // theme.
        assertTrue(storedDark());
        assertEquals(Configuration.UI_MODE_NIGHT_YES, nightBits());

        // A later start: the user chose light and the inverted pair, onboarding is done, and UsesV3 was stored false,
        // in the preferences file named after the pair.
        App.instance.getSharedPreferences("FlashcardsAppen-de", 0).edit().putBoolean("IsFirstEntry", false).putBoolean("UsesV3", false)
                .putBoolean("IsInverted", true).commit();
        App.instance.getSharedPreferences("SharedPrefKeyAppConfig", 0).edit().putBoolean("SharedPrefKeyIsDarkTheme", false).commit();
        // Rerunning onCreate reads the stored choices: light wins over the dark system, UsesV3
        // stays false and the inverted pair is used.
        App.instance.onCreate();
        assertEquals(Configuration.UI_MODE_NIGHT_NO, nightBits());
        assertFalse(App.instance.usesV3);
        assertTrue(App.instance.appConfig.inverted);
        // Each onCreate counts one opening, so two runs give 2.
        assertEquals(2, prefs().getInt("AppOpen", 0));
        // Scheduling again leaves one alarm, not two.
        assertEquals(1, shadowOf((AlarmManager) App.instance.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
    }

    @Test
    public void onboardingPagesOnToThePaywallAndThenOpensTheMainScreen() throws Exception {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, launchIntent()).setup().get();
        // Billing's sync answers unpaid: the paywall is added after the three pages.
        TestSupport.waitFor(() -> onboarding.onboardingScreens.size() == 4);
        assertTrue(onboarding.onboardingScreens.get(3) instanceof GetPremiumFragment);
        // The pager's adapter reports 4 through a(), in step with the list.
        assertEquals(4, onboarding.viewPager.getAdapter().a());

        for (int page = 0; page < 3; page++) {
            // Idling first lets pending main-thread work from the previous click finish.
            shadowOf(Looper.getMainLooper()).idle();
            ((OnboardingPage) onboarding.onboardingScreens.get(page)).binding.nextButton.performClick();
            assertEquals(page + 1, onboarding.viewPager.getCurrentItem());
        }
        GetPremiumFragment paywall = (GetPremiumFragment) onboarding.onboardingScreens.get(3);
        // The paywall's binding is set only once its view exists, so the test waits before
        // clicking.
        TestSupport.waitFor(() -> paywall.binding != null);
        // Closing the paywall ends the onboarding.
        paywall.binding.closeView.performClick();

        assertFalse(prefs().getBoolean("IsFirstEntry", true));
        assertTrue(onboarding.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());

        // A later start goes straight on to the main screen.
        Activity again = Robolectric.buildActivity(OnboardingActivity.class, launchIntent()).setup().get();
        // With IsFirstEntry now false, a new launcher finishes at once and forwards to
        // MainActivity.
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onboardingAddsNoPaywallForAPremiumUser() throws Exception {
        // The entitlement is granted before the onboarding starts, so its billing sync finds
        // premium.
        Purchases.grantEntitlementForTest(PremiumManager.ENTITLEMENT_ID);
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, launchIntent()).setup().get();
        TestSupport.waitFor(() -> App.premiumManager.hasPremium);
        shadowOf(Looper.getMainLooper()).idle();
        // A premium user keeps the three pages, with no paywall added, and HasPremium is stored.
        assertEquals(3, onboarding.onboardingScreens.size());
        assertTrue(prefs().getBoolean("HasPremium", false));
    }

    @Test
    public void mainScreenSwitchesTabsShowsPremiumAndStartsItsServices() throws Exception {
        // The url extra on the launch intent is carried by the launcher's forwarded intent to
        // MainActivity.
        Intent launch = launchIntent().putExtra("url", "https://www.example.com/news");
        MainActivity main = openMain(launch);

        // A pushed "url" opens in a browser.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://www.example.com/news"), browser.getData());

        // Consent allows ads: they start once; the speech engine comes 100 ms later.
        assertTrue(main.getAdsInitialized().get());
        // 100 ms of simulated time lets the delayed speech start-up and the interstitial load run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(App.adsManager.interstitialAd);
        assertNotNull(main.ttsManager);

        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        int[] items = {R.id.menu_learn, R.id.menu_learning, R.id.menu_collections, R.id.menu_settings};
        Class<?>[] fragments = {SectionsFragment.class, TestSectionsFragment.class, MatchSectionsFragment.class, MenuFragment.class};
        int[] titles = {R.string.title_learn, R.string.title_quiz, R.string.title_match, R.string.title_settings};
        // Going from the last tab back to the first makes each click change the tab, ending on the
        // first.
        for (int tab = 3; tab >= 0; tab--) {
            ((ViewGroup) nav).getChildAt(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The id reached through c_2.b(main) must equal the tab's menu item id, and the
            // fragment reached the same way must be of the tab's class.
            assertEquals(items[tab], c_2.b(main).b.f().b.e);
            assertTrue(fragments[tab].isInstance(c_2.b(main).b.f().fragment));
            // The action bar title follows the selected tab.
            assertEquals(main.getString(titles[tab]), main.getActionBar().getTitle().toString());
            assertTrue(nav.getMenu().findItem(items[tab]).isChecked());
        }

        // The premium action shows for a free user and opens the paywall.
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        main.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.action_premium).isVisible());
        shadowOf(main).clickMenuItem(R.id.action_premium);
        shadowOf(Looper.getMainLooper()).idle();
        // The premium item leads to the premiumFragment destination.
        assertEquals(R.id.premiumFragment, c_2.b(main).b.f().b.e);

        // A premium user doesn't see it.
        App.premiumManager.hasPremium = true;
        // The menu is prepared again so the changed premium flag is read.
        main.onPrepareOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.action_premium).isVisible());
    }
}
