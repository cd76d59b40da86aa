package com.google.android.sections;

/** The static data detail screen, as its presenter (StaticDataDetailPresenter) sees it. */
public interface StaticDataDetailView {
    /** Shows this item (with its details). */
    void showItem(StaticDataDetails item);

    /** Shows whether the item is a favourite. */
    void showFavorite(boolean favorite);
}
