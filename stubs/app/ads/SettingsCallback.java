// Stand-in for the ads SDK's initialization callback that start-up gives the settings manager (app.ads.SettingsCallback).
package app.ads;

public final class SettingsCallback {

    public SettingsCallback(MobileAdsSettings settings) {
    }
}
