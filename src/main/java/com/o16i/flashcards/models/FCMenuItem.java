/*
 * Builds menu entries: the constructor sets each entry's title and drawable icon from its type,
 * using string resources, the dark-theme preference and the app config. getItems puts contact,
 * share, review, invert and theme first, adds premium only without a purchase, then a header
 * followed by a store-link entry for each of en, es, fr and de matched by either config language.
 * getPromotionItems returns only those store-link entries. Store-link entries get their title,
 * link and image name after construction, since the constructor leaves them an empty title. Each
 * call builds a fresh list.
 */
package com.o16i.flashcards.models;

import android.content.Context;
import android.content.SharedPreferences;

import com.o16i.flashcards.App;
import com.o16i.flashcards.R;

import java.util.ArrayList;

public class FCMenuItem {

    public enum FCMenuItemType {
        CONTACT, SHARE, REVIEW, INVERT, BOOKAPP, APP_THEME, HEADER, PREMIUM
    }

    public FCMenuItemType itemType;
    /**
     * Drawable resource id; it stays 0 for HEADER and BOOKAPP, since their branches set no icon.
     */
    public int menuIcon;
    public String title;
    /**
     * Set only on BOOKAPP entries, by the two static builders.
     */
    public String bookAppHref;
    public String imageName;

    public FCMenuItem(FCMenuItemType itemType) {
        this.itemType = itemType;
        if (itemType == FCMenuItemType.CONTACT) {
            this.title = App.instance.getResources().getString(R.string.ActivtiyMain_Contact);
            this.menuIcon = R.drawable.contact;
        } else if (itemType == FCMenuItemType.SHARE) {
            this.title = App.instance.getResources().getString(R.string.ActivtiyMain_Share);
            this.menuIcon = R.drawable.share;
        } else if (itemType == FCMenuItemType.REVIEW) {
            this.title = App.instance.getResources().getString(R.string.ActivtiyMain_Review);
            this.menuIcon = R.drawable.review;
        } else if (itemType == FCMenuItemType.APP_THEME) {
            this.title = App.instance.getResources().getString(R.string.ActivtiyMain_AppTheme);

            // A missing key counts as false, so the light icon new_theme_l is used until the
            // dark-theme flag is saved as true.
            SharedPreferences sharedPreferences = App.instance.getSharedPreferences("SharedPrefKeyAppConfig", Context.MODE_PRIVATE);
            if (sharedPreferences.getBoolean("SharedPrefKeyIsDarkTheme", false) == false) {
                this.menuIcon = R.drawable.new_theme_l;
            } else {
                this.menuIcon = R.drawable.new_theme_m;
            }
        } else if (itemType == FCMenuItemType.INVERT) {

            // getIdentifier returns 0 when no string resource has that name, and getString(0) then
            // throws Resources.NotFoundException. Both encoded names must therefore name existing
            // string resources.
            int frontIconID = App.instance.getResources().getIdentifier(App.instance.appConfig.encodedName, "string", App.instance.getPackageName());
            int backIconID = App.instance.getResources().getIdentifier(App.instance.appConfig.encodedSuffix, "string", App.instance.getPackageName());

            // When inverted the name label comes first; otherwise the suffix label does. With
            // labels "A" for the name and "B" for the suffix, not inverted gives "B - A".
            if (App.instance.appConfig.inverted) {
                this.title = App.instance.getResources().getString(frontIconID) + " - " +
                        App.instance.getResources().getString(backIconID);
            } else {
                this.title = App.instance.getResources().getString(backIconID) + " - " +
                        App.instance.getResources().getString(frontIconID);
            }
            this.menuIcon = R.drawable.flip;
        } else if (itemType == FCMenuItemType.PREMIUM) {
            this.title = App.instance.getResources().getString(R.string.ActivtiyMain_GoPremium);
            this.menuIcon = R.drawable.premium;
        } else if (itemType == FCMenuItemType.HEADER) {
            this.title = App.instance.getResources().getString(R.string.Generic_STRING_TOP_APPS);
        } else {
            this.title = "";
        }
    }

    public static ArrayList<FCMenuItem> getItems() {
        ArrayList<FCMenuItem> menuItems = new ArrayList<>();
        menuItems.add(new FCMenuItem(FCMenuItemType.CONTACT));
        menuItems.add(new FCMenuItem(FCMenuItemType.SHARE));
        menuItems.add(new FCMenuItem(FCMenuItemType.REVIEW));
        menuItems.add(new FCMenuItem(FCMenuItemType.INVERT));
        menuItems.add(new FCMenuItem(FCMenuItemType.APP_THEME));

        // hasPremium is read once, when the list is built, so the list must be rebuilt after a
        // purchase for the entry to go away.
        if (!App.premiumManager.hasPremium) {
            menuItems.add(new FCMenuItem(FCMenuItemType.PREMIUM));
        }

        menuItems.add(new FCMenuItem(FCMenuItemType.HEADER));

        String section = App.instance.appConfig.appName;
        String suffix = App.instance.appConfig.appSuffix;
        // Records whether any store-link entry follows the header.
        boolean ok = false;

        // Matching ignores case and the checks are independent. appName "en" with appSuffix "de"
        // adds both the English and German entries, in that order, while "en"/"en" adds only one.
        if (section.equalsIgnoreCase("en") || suffix.equalsIgnoreCase("en")) {
            ok = true;
            FCMenuItem item = new FCMenuItem(FCMenuItemType.BOOKAPP);
            item.title = App.instance.getResources().getString(R.string.ActivtiyMain_BookApp_En);
            item.bookAppHref = "https://play.google.com/store/apps/details?id=com.o16i.conversations.english";
            item.imageName = "conversations_en";
            menuItems.add(item);
        }

        if (section.equalsIgnoreCase("es") || suffix.equalsIgnoreCase("es")) {
            ok = true;
            FCMenuItem item = new FCMenuItem(FCMenuItemType.BOOKAPP);
            item.title = App.instance.getResources().getString(R.string.ActivtiyMain_BookApp_Es);
            item.bookAppHref = "https://play.google.com/store/apps/details?id=com.o16i.conversations.spanish";
            item.imageName = "conversations_es";
            menuItems.add(item);
        }

        if (section.equalsIgnoreCase("fr") || suffix.equalsIgnoreCase("fr")) {
            ok = true;
            FCMenuItem item = new FCMenuItem(FCMenuItemType.BOOKAPP);
            item.title = App.instance.getResources().getString(R.string.ActivtiyMain_BookApp_Fr);
            item.bookAppHref = "https://play.google.com/store/apps/details?id=com.o16i.conversations.french";
            item.imageName = "conversations_fr";
            menuItems.add(item);
        }

        if (section.equalsIgnoreCase("de") || suffix.equalsIgnoreCase("de")) {
            ok = true;
            FCMenuItem item = new FCMenuItem(FCMenuItemType.BOOKAPP);
            item.title = App.instance.getResources().getString(R.string.ActivtiyMain_BookApp_De);
            item.bookAppHref = "https://play.google.com/store/apps/details?id=com.o16i.conversations.german";
            item.imageName = "conversations_de";
            menuItems.add(item);
        }

        // With no store link added, the header is the last item, so this removes a header that
        // would have nothing under it. For example, a "tr"/"ja" pair ends the list at the theme or
        // premium entry.
        if (!ok) {
            menuItems.remove(menuItems.size() - 1);
        }

        return menuItems;
    }

    /**
     * Runs the same four language checks as getItems without the header, returning an empty list
     * when neither config language is en, es, fr or de.
     */
    public static ArrayList<FCMenuItem> getPromotionItems() {
        ArrayList<FCMenuItem> menuItems = new ArrayList<>();
        boolean ok = false;
        if (App.instance.appConfig.appName.equalsIgnoreCase("en") || App.instance.appConfig.appSuffix.equalsIgnoreCase("en")) {
            ok = true;
            FCMenuItem item = new FCMenuItem(FCMenuItemType.BOOKAPP);
            item.title = App.instance.getResources().getString(R.string.ActivtiyMain_BookApp_En);
            item.bookAppHref = "https://play.google.com/store/apps/details?id=com.o16i.conversations.english";
            item.imageName = "conversations_en";
            menuItems.add(item);
        }

        if (App.instance.appConfig.appName.equalsIgnoreCase("es") || App.instance.appConfig.appSuffix.equalsIgnoreCase("es")) {
            ok = true;
            FCMenuItem item = new FCMenuItem(FCMenuItemType.BOOKAPP);
            item.title = App.instance.getResources().getString(R.string.ActivtiyMain_BookApp_Es);
            item.bookAppHref = "https://play.google.com/store/apps/details?id=com.o16i.conversations.spanish";
            item.imageName = "conversations_es";
            menuItems.add(item);
        }

        if (App.instance.appConfig.appName.equalsIgnoreCase("fr") || App.instance.appConfig.appSuffix.equalsIgnoreCase("fr")) {
            ok = true;
            FCMenuItem item = new FCMenuItem(FCMenuItemType.BOOKAPP);
            item.title = App.instance.getResources().getString(R.string.ActivtiyMain_BookApp_Fr);
            item.bookAppHref = "https://play.google.com/store/apps/details?id=com.o16i.conversations.french";
            item.imageName = "conversations_fr";
            menuItems.add(item);
        }

        if (App.instance.appConfig.appName.equalsIgnoreCase("de") || App.instance.appConfig.appSuffix.equalsIgnoreCase("de")) {
            ok = true;
            FCMenuItem item = new FCMenuItem(FCMenuItemType.BOOKAPP);
            item.title = App.instance.getResources().getString(R.string.ActivtiyMain_BookApp_De);
            item.bookAppHref = "https://play.google.com/store/apps/details?id=com.o16i.conversations.german";
            item.imageName = "conversations_de";
            menuItems.add(item);
        }

        if (!ok && !menuItems.isEmpty()) {
            menuItems.remove(menuItems.size() - 1);
        }

        return menuItems;
    }
}
