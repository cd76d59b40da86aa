/*
 * Holds one lazily built instance of each manager for the process: onCreate stores the Application
 * in a static field, and each getter creates its manager on first call and returns that same
 * object afterwards. DataManager, ApiClient and AuthManager get this Application as their
 * argument. getInstance returns null until the system has run onCreate, so callers must not reach
 * it earlier, for example from static initialisers.
 */
package com.google.android.sections;

import android.app.Application;

/**
 * The app's Application (declared in the manifest): a singleton that creates and hands out the
 * managers.
 */
public class AppController extends Application {
    private static AppController instance;
    private Logger logger;
    private Preferences preferences;
    private DataManager dataManager;
    private ApiClient apiClient;
    private AuthManager authManager;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public Logger getLogger() {
        if (logger == null) logger = new Logger();
        return logger;
    }

    public Preferences getPreferences() {
        if (preferences == null) preferences = new Preferences();
        return preferences;
    }

    public DataManager getDataManager() {
        if (dataManager == null) dataManager = new DataManager(this);
        return dataManager;
    }

    public ApiClient getApiClient() {
        if (apiClient == null) apiClient = new ApiClient(this);
        return apiClient;
    }

    public AuthManager getAuthManager() {
        if (authManager == null) authManager = new AuthManager(this);
        return authManager;
    }
}
