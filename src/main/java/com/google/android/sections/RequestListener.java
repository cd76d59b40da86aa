package com.google.android.sections;

/** Told when a server call starts and when it ends; messages tell why it failed. */
public interface RequestListener {
    void onStart();

    /**
     * When called with no messages, the array is empty, not null.
     */
    void onComplete(boolean isSuccess, String... messages);
}
