package com.google.android.sections;

/** A static data list screen, as its presenter (StaticDataListPresenter) sees it. */
public interface StaticDataListView {
    /** A loaded page (the favourites are one page); null when the request failed. */
    void showPage(StaticDataList result);
}
