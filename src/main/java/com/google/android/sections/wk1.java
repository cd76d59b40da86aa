package com.google.android.sections;

/** A static data list screen, as its presenter (yk1) sees it. */
public interface wk1 {
    /** A loaded page (the favourites are one page); null when the request failed. */
    void y(StaticDataList result);
}
