/*
 * Handles clicks for four lists, picking the branch from type and casting the stored adapter to
 * match. The three section lists share the same rule: map the clicked position to a section index,
 * send a non-premium user to the premium screen past the 60% mark, and otherwise start the section
 * through an interstitial ad with a SectionStartListener. The menu list instead switches on the
 * clicked item's type, to send mail, open the store page, share, flip the name order, open a link,
 * toggle the theme or open the premium screen. Each instance captures one position and one type
 * when it is built.
 */
package app.ui.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.SectionStartListener;

import com.o16i.flashcards.App;
import com.o16i.flashcards.R;
import com.o16i.flashcards.models.FCMenuItem;
import com.o16i.flashcards.ui.MatchSectionsFragment;
import com.o16i.flashcards.ui.MenuFragment;
import com.o16i.flashcards.ui.SectionsFragment;
import com.o16i.flashcards.ui.TestSectionsFragment;

import insets.Api26InsetsController;
import insets.Api30InsetsController;
import insets.LegacyInsetsController;
import systembars.SystemBarsController;
import theme.NightModeDelegate;
import viewutil.DecorViewHandle;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 means SectionsAdapter, 1 MenuAdapter, 2 FlashCardSectionAdapter, and any other value
     * QuizSectionAdapter. It must match the adapter passed in, or the cast in onClick throws
     * ClassCastException.
     */
    public final int type;
    /**
     * Holds the adapter passed to the constructor, not a view holder, and it is cast according to
     * type.
     */
    public final RecyclerView.a_2 holder;
    /**
     * Fixed at construction. SectionsAdapter builds a new listener on every bind, so a rebound
     * card gets its current position.
     */
    public final int position;

    public ItemClickListener(RecyclerView.a_2 adapter, int position, int type) {
        this.type = type;
        this.holder = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickedPosition = this.position;
        switch (this.type) {
            case 0:
                SectionsAdapter sectionsAdapter = (SectionsAdapter) this.holder;
                // toSectionIndex subtracts the ad slots before the position. For example, adapter
                // position 5 with ads on gives 5 - min(1, 3) = 4.
                int sectionIndex = sectionsAdapter.toSectionIndex(clickedPosition);
                MatchSectionsFragment matchSectionsFragment = sectionsAdapter.listener.fragment;
                boolean premium = App.premiumManager.hasPremium;
                // Integer 60% cutoff: with 10 sections, 600/100 = 6, so indexes 7 and up go to the
                // premium screen; with 7 sections the cutoff is 4. A null section list skips the
                // gate.
                if (!premium && App.instance.appConfig.sections != null && sectionIndex > (App.instance.appConfig.sections.size() * 60) / 100) {
                    NavHostFragment.U(matchSectionsFragment).b(R.id.newPremiumFragment, null);
                    return;
                } else {
                    // The last SectionStartListener argument is 0 here, 1 for the flash-card list
                    // and 2 for the quiz list.
                    App.adsManager.showInterstitialAd(new SectionStartListener(matchSectionsFragment, sectionIndex, 0));
                    return;
                }
            case 1:
                MenuAdapter menuAdapter = (MenuAdapter) this.holder;
                MenuFragment menuFragment = (MenuFragment) menuAdapter.listener.host;
                // Menu items are indexed by the raw adapter position, with no header or ad offset.
                FCMenuItem menuItem = (FCMenuItem) menuFragment.menuItems.get(clickedPosition);
                FCMenuItem.FCMenuItemType itemType = menuItem.itemType;
                if (itemType == FCMenuItem.FCMenuItemType.CONTACT) {
                    try {
                        Resources resources2 = App.instance.getResources();
                        // getIdentifier returns 0 when appConfig.encodedName names no string
                        // resource, and getString(0) then throws Resources.NotFoundException. In
                        // this branch the catch below absorbs that.
                        int identifier = resources2.getIdentifier(App.instance.appConfig.encodedName, "string", App.instance.getPackageName());
                        Resources resources3 = App.instance.getResources();
                        int identifier2 = resources3.getIdentifier(App.instance.appConfig.encodedSuffix, "string", App.instance.getPackageName());
                        Context context = menuFragment.O();
                        Intent mailIntent = new Intent("android.intent.action.SEND", Uri.parse("mailto:"));
                        mailIntent.setType("message/rfc822");
                        mailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@developer.example"});
                        // Subject is the feedback title, " Android, ", then the name string and
                        // the suffix string joined by " - ".
                        mailIntent.putExtra("android.intent.extra.SUBJECT", menuFragment.p().getString(R.string.title_feedback) + " Android, " + App.instance.getResources().getString(identifier) + " - " + App.instance.getResources().getString(identifier2));
                        mailIntent.putExtra("android.intent.extra.TEXT", "");
                        context.startActivity(Intent.createChooser(mailIntent, "Send mail..."));
                        return;
                    } catch (Exception e) {
                        Log.d("MenuFragment", "Exception: " + e.getMessage());
                        return;
                    }
                } else if (itemType == FCMenuItem.FCMenuItemType.REVIEW) {
                    // Tries the market: URI first. If that launch throws
                    // ActivityNotFoundException, the web store page for the same package opens
                    // instead.
                    Uri parse = Uri.parse("market://details?id=" + menuFragment.m().getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    // NO_HISTORY keeps the store activity off the back stack, and NEW_DOCUMENT
                    // with MULTIPLE_TASK opens it as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        menuFragment.T(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        menuFragment.T(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + menuFragment.m().getPackageName())));
                        return;
                    }
                } else if (itemType == FCMenuItem.FCMenuItemType.SHARE) {
                    Resources resources4 = App.instance.getResources();
                    int identifier3 = resources4.getIdentifier(App.instance.appConfig.encodedName, "string", App.instance.getPackageName());
                    Resources resources5 = App.instance.getResources();
                    int identifier4 = resources5.getIdentifier(App.instance.appConfig.encodedSuffix, "string", App.instance.getPackageName());
                    // Shared text is message_share1, the name and suffix joined by " - ", then " |
                    // " and the web store URL for this package.
                    String str = App.instance.getResources().getString(R.string.message_share1) + " " + App.instance.getResources().getString(identifier3) + " - " + App.instance.getResources().getString(identifier4) + " | http://play.google.com/store/apps/details?id=" + menuFragment.m().getPackageName();
                    Log.d("R/T", "startShare content: " + str);
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.SUBJECT", "Subject Here");
                    intent2.putExtra("android.intent.extra.TEXT", str);
                    menuFragment.T(Intent.createChooser(intent2, "Share via"));
                    return;
                } else if (itemType == FCMenuItem.FCMenuItemType.INVERT) {
                    App app = App.instance;
                    // The flag is flipped first, so the branch below reads the new value.
                    boolean inverted = !app.appConfig.inverted;
                    app.appConfig.inverted = inverted;
                    Resources resources6 = app.getResources();
                    int identifier5 = resources6.getIdentifier(App.instance.appConfig.encodedName, "string", App.instance.getPackageName());
                    Resources resources7 = App.instance.getResources();
                    int identifier6 = resources7.getIdentifier(App.instance.appConfig.encodedSuffix, "string", App.instance.getPackageName());
                    // Inverted gives "name - suffix" and normal gives "suffix - name". The same
                    // text goes into a short toast (duration 0) and becomes the menu item's title.
                    if (App.instance.appConfig.inverted) {
                        Toast.makeText(menuFragment.k(), App.instance.getResources().getString(identifier5) + " - " + App.instance.getResources().getString(identifier6), 0).show();
                        menuItem.title = App.instance.getResources().getString(identifier5) + " - " + App.instance.getResources().getString(identifier6);
                    } else {
                        Toast.makeText(menuFragment.k(), App.instance.getResources().getString(identifier6) + " - " + App.instance.getResources().getString(identifier5), 0).show();
                        menuItem.title = App.instance.getResources().getString(identifier6) + " - " + App.instance.getResources().getString(identifier5);
                    }
                    App.instance.appConfig.setInverted(inverted);
                    menuFragment.adapter.a.b();
                    return;
                } else if (itemType == FCMenuItem.FCMenuItemType.BOOKAPP) {
                    menuFragment.T(new Intent("android.intent.action.VIEW", Uri.parse(menuItem.bookAppHref)));
                    return;
                } else if (itemType == FCMenuItem.FCMenuItemType.APP_THEME) {
                    // Theme flag in shared preferences; a missing key counts as light (false).
                    SharedPreferences sharedPreferences = App.instance.getSharedPreferences("SharedPrefKeyAppConfig", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    boolean wasDark = sharedPreferences.getBoolean("SharedPrefKeyIsDarkTheme", false);
                    edit.putBoolean("SharedPrefKeyIsDarkTheme", !wasDark);
                    ((FCMenuItem) menuFragment.menuItems.get(clickedPosition)).menuIcon = !wasDark ? R.drawable.ic_light : R.drawable.ic_dark;
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    edit.apply();
                    // Passes 2 when switching to dark and 1 when switching to light.
                    NightModeDelegate.setNightMode(!wasDark ? 2 : 1);
                    Window window = menuFragment.N().getWindow();
                    View decorView = menuFragment.N().getWindow().getDecorView();
                    DecorViewHandle decorViewHandle = new DecorViewHandle(decorView);
                    SystemBarsController barsController;
                    // Picks a bars controller by SDK level: R (30) and up, O (26) and up, or the
                    // legacy one below that.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Api30InsetsController api30Controller = new Api30InsetsController(window.getInsetsController(), decorViewHandle);
                        api30Controller.window = window;
                        barsController = api30Controller;
                    } else {
                        barsController = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Api26InsetsController(window, decorViewHandle) : new LegacyInsetsController(window, decorViewHandle);
                    }
                    // wasDark is true exactly when the new theme is light, so light bars are
                    // requested only for the light theme.
                    barsController.setLightStatusBars(wasDark);
                    barsController.setLightNavigationBars(wasDark);
                    menuFragment.adapter.a.b();
                    return;
                } else if (itemType == FCMenuItem.FCMenuItemType.PREMIUM) {
                    NavHostFragment.U(menuFragment).b(R.id.newPremiumFragment, null);
                    return;
                } else {
                    // Other menu item types ignore the click.
                    return;
                }
            case 2:
                FlashCardSectionAdapter flashCardSectionAdapter = (FlashCardSectionAdapter) this.holder;
                // Same premium gate as case 0, but the index comes from FlashCardSectionAdapter's
                // own position mapping.
                int sectionPosition = flashCardSectionAdapter.getSectionPosition(clickedPosition);
                SectionsFragment sectionsFragment = flashCardSectionAdapter.listener.fragment;
                boolean premium2 = App.premiumManager.hasPremium;
                if (!premium2 && App.instance.appConfig.sections != null && sectionPosition > (App.instance.appConfig.sections.size() * 60) / 100) {
                    NavHostFragment.U(sectionsFragment).b(R.id.newPremiumFragment, null);
                    return;
                } else {
                    App.adsManager.showInterstitialAd(new SectionStartListener(sectionsFragment, sectionPosition, 1));
                    return;
                }
            // Reached for every type other than 0, 1 and 2.
            default:
                QuizSectionAdapter quizSectionAdapter = (QuizSectionAdapter) this.holder;
                int sectionPosition2 = quizSectionAdapter.getSectionPosition(clickedPosition);
                TestSectionsFragment testSectionsFragment = quizSectionAdapter.listener.fragment;
                boolean premium3 = App.premiumManager.hasPremium;
                if (!premium3 && App.instance.appConfig.sections != null && sectionPosition2 > (App.instance.appConfig.sections.size() * 60) / 100) {
                    NavHostFragment.U(testSectionsFragment).b(R.id.newPremiumFragment, null);
                    return;
                } else {
                    App.adsManager.showInterstitialAd(new SectionStartListener(testSectionsFragment, sectionPosition2, 2));
                    return;
                }
        }
    }
}
