package com.google.android.sections;

/** The static data detail screen, as its presenter (vk1) sees it. */
public interface uk1 {
    /** Shows this item (with its details). */
    void H(StaticDataDetails item);

    /** Shows whether the item is a favourite. */
    void F(boolean favorite);
}
