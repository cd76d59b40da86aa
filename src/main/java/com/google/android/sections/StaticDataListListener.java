package com.google.android.sections;

/** Told when a static data page is asked for and when it arrives (null on failure). */
public interface StaticDataListListener {
    /**
     * Called before the request; loadPage passes it on to its RequestListener.
     */
    void onStart();

    /**
     * result may be null; loadPage hands it to the view as it is.
     */
    void onComplete(boolean isSuccess, StaticDataList result);
}
