/*
 * Robolectric tests of the settings list on the main screen. openSettings starts the app the way
 * the launcher does: OnboardingActivity, with IsFirstEntry off, passes on to MainActivity, and the
 * test then opens the fourth tab. tap clicks a row, drains the main looper and returns whatever
 * intent was started. The theme test then reads the activity again from the kept controller. A
 * second test checks the list of item types built for a premium user.
 */
package com.o16i.flashcards.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.MainActivity;
import com.o16i.flashcards.R;
import com.o16i.flashcards.models.FCMenuItem;
import com.o16i.flashcards.ui.onboarding.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings tab's rows, each tapped as a user taps it. */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    /**
     * Kept so that recreated() can read the activity again after a theme change instead of keeping
     * the first one.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** The settings list of the main screen as the theme change recreated it. */
    private RecyclerView recreated() {
        // Reassigning main makes later taps, getNextStartedActivity and colour checks use the
        // activity the controller returns now.
        main = controller.get();
        return ((MenuFragment) c_2.b(main).b.f().fragment).menuList;
    }

    private int windowColour() {
        // The decor background is assumed to be a ColorDrawable; its colour is the theme's window
        // colour that the test checks.
        return ((ColorDrawable) main.getWindow().getDecorView().getBackground()).getColor();
    }

    private RecyclerView openSettings() {
        // commit() writes synchronously, so the launcher activity built next already reads the
        // returning-user flag.
        App.instance.getSharedPreferences(AppUtils.getPreferencesName(), 0).edit().putBoolean("IsFirstEntry", false).commit();
        Intent launch = App.instance.getPackageManager().getLaunchIntentForPackage(App.instance.getPackageName());
        Activity launcher = Robolectric.buildActivity(OnboardingActivity.class, launch).setup().get();
        // The main screen is built from the intent the launcher activity started, so its extras
        // are the ones the real start passes.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        main = controller.get();
        ((ViewGroup) main.findViewById(R.id.nav_view)).getChildAt(3).performClick();
        // Idling runs posted work so the menu fragment's rows are laid out before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((MenuFragment) c_2.b(main).b.f().fragment).menuList;
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.menu_title)).getText().toString();
    }

    private Intent tap(RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the tapped row started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The intent a chooser offers. */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The intent offered by the chooser is stored in its EXTRA_INTENT extra.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void settingsRowsMailShareReviewInvertThemePremiumAndRelatedApps() {
        RecyclerView list = openSettings();
        // Nine rows for a free user: the eight of the premium test, plus the go-premium row at
        // position 5 that is tapped at the end.
        assertEquals(9, list.getChildCount());
        // Before inverting, the invert row shows the current language order.
        assertEquals("German - English", title(list, 3));
        assertEquals("English conversations", title(list, 7));
        assertEquals("German conversations", title(list, 8));

        Intent mail = chosen(tap(list, 0));
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"contact@developer.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject carries the platform and the language pair in the current order.
        assertEquals("Feedback Android, English - German", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent share = chosen(tap(list, 1));
        assertEquals("text/plain", share.getType());
        assertEquals(main.getString(R.string.message_share1) + " English - German | http://play.google.com/store/apps/details?id=com.o16i.flashcards",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // The review row opens the app's own store page through a market URI.
        assertEquals(Uri.parse("market://details?id=com.o16i.flashcards"), tap(list, 2).getData());

        // Inverting shows the new order, and it is kept for the next start.
        tap(list, 3);
        // The toast and the row both show the new order, and the flag is kept in memory as well as
        // in preferences.
        assertEquals("English - German", ShadowToast.getTextOfLatestToast());
        assertEquals("English - German", title(list, 3));
        assertTrue(App.instance.appConfig.inverted);
        assertTrue(App.instance.getSharedPreferences(AppUtils.getPreferencesName(), 0).getBoolean("IsInverted", false));

        // Light to dark, stored for the next start; the open main screen turns dark at once.
        tap(list, 4);
        // The theme flag lives in its own preferences file, not in the one the other settings use.
        assertTrue(App.instance.getSharedPreferences("SharedPrefKeyAppConfig", 0).getBoolean("SharedPrefKeyIsDarkTheme", false));
        // The app's configuration switches to night mode at once, without a restart.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, App.instance.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        list = recreated();
        // Both the window background and the row text take the dark theme's colours.
        assertEquals(0xFF121212, windowColour());
        assertEquals(0xFFEEEEEE, ((TextView) list.getChildAt(3).findViewById(R.id.menu_title)).getCurrentTextColor());
        // Tapping the theme row again goes back to light, so the test leaves the theme as it found
        // it.
        tap(list, 4);
        list = recreated();
        assertEquals(0xFFFAFAFA, windowColour());

        // The last row opens the store page of a related app over https.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.o16i.conversations.german"), tap(list, 8).getData());

        tap(list, 5);
        // After the premium row is tapped, the id read through c_2.b(main).b.f().b.e is
        // newPremiumFragment.
        assertEquals(R.id.newPremiumFragment, c_2.b(main).b.f().b.e);
    }

    @Test
    public void aPremiumUserHasNoGoPremiumRow() {
        // With hasPremium set, getItems leaves out the go-premium row; only the item types are
        // compared, in order.
        App.premiumManager.hasPremium = true;
        Object[] types = FCMenuItem.getItems().stream().map(item -> item.itemType).toArray();
        assertArrayEquals(new Object[]{FCMenuItem.FCMenuItemType.CONTACT, FCMenuItem.FCMenuItemType.SHARE, FCMenuItem.FCMenuItemType.REVIEW,
                FCMenuItem.FCMenuItemType.INVERT, FCMenuItem.FCMenuItemType.APP_THEME, FCMenuItem.FCMenuItemType.HEADER,
                FCMenuItem.FCMenuItemType.BOOKAPP, FCMenuItem.FCMenuItemType.BOOKAPP}, types);
    }
}
