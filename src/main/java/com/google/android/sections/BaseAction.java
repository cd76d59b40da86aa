package com.google.android.sections;

/**
 * Base of an action run for a host screen: a subclass receives the action's result through
 * onResult.
 */
public abstract class BaseAction {
    /**
     * host and startsOnCreate are not kept here, so a subclass must store whatever it needs.
     */
    protected BaseAction(HostContext host, boolean startsOnCreate) {
    }

    /** Loads the action's result and hands it to the callback. */
    public abstract void onResult(LoadCallback loadCallback);
}
