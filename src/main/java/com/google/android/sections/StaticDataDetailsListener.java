package com.google.android.sections;

/** Told when a static data item's details are asked for and when they arrive (null on failure). */
public interface StaticDataDetailsListener {
    /**
     * Called before the request; StaticDataDetailPresenter shows progress here.
     */
    void onStart();

    /**
     * isSuccess false or result null both count as failure to the presenter.
     */
    void onComplete(boolean isSuccess, StaticDataDetails result);
}
