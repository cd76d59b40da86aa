package com.google.android.sections;

/**
 * Base of the app's managers: each one is created by, and reaches the rest of the app through,
 * the AppController.
 */
public abstract class BaseManager {
    /**
     * Set once by the constructor; subclasses reach the app's preferences and its Context through
     * it.
     */
    private final AppController appController;

    protected BaseManager(AppController appController) {
        this.appController = appController;
    }

    public AppController getAppController() {
        return appController;
    }
}
