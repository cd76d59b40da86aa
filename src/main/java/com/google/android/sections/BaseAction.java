package com.google.android.sections;

/**
 * Base of an action run for a host screen: it keeps the host it was made for, and a subclass
 * receives the action's result through onResult.
 */
public abstract class BaseAction {
    protected final HostContext host;
    /** Kept as given by the subclass; the first commit's one action passes false. */
    protected final boolean startsOnCreate;

    protected BaseAction(HostContext host, boolean startsOnCreate) {
        this.host = host;
        this.startsOnCreate = startsOnCreate;
    }

    /** Loads the action's result and hands it to the callback. */
    public abstract void onResult(LoadCallback loadCallback);
}
