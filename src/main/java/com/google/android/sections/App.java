/*
 * Hands out one lazily built AppConfig, Utils, AdManager and Analytics per process, each created
 * on first request and reused afterwards. State kept in them, such as AppConfig's current section
 * or AdManager's banner list, is therefore shared by every screen.
 */
package com.google.android.sections;

/**
 * The singleton the screens reach the app's helpers through. Its settings are the
 * AppController's: both share one Preferences.
 */
public class App {
    private static App instance;
    private AppConfig appConfig;
    private Utils utils;
    private AdManager adManager;
    private Analytics analytics;

    /**
     * Synchronized so concurrent first calls still end up with a single App.
     */
    public static synchronized App getInstance() {
        if (instance == null) instance = new App();
        return instance;
    }

    /**
     * Created on first call; later calls return the same object, so the section set by the
     * launcher is the one every screen reads.
     */
    public AppConfig getAppConfig() {
        if (appConfig == null) appConfig = new AppConfig();
        return appConfig;
    }

    public Utils getUtils() {
        if (utils == null) utils = new Utils();
        return utils;
    }

    public AdManager getAdManager() {
        if (adManager == null) adManager = new AdManager();
        return adManager;
    }

    public Analytics getAnalytics() {
        if (analytics == null) analytics = new Analytics();
        return analytics;
    }

    public Preferences getPreferences() {
        return AppController.getInstance().getPreferences();
    }
}
