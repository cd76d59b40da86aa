package com.google.android.sections;

/**
 * The way a gradient or a move runs across a w by h box (see Offset.fromDirection).
 */
public enum Direction {
    /**
     * Each name gives the start edge or corner first and then the end; the last four are
     * diagonals.
     */
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    TOP_TO_BOTTOM,
    BOTTOM_TO_TOP,
    LEFT_TOP_TO_RIGHT_BOTTOM,
    RIGHT_BOTTOM_TO_LEFT_TOP,
    LEFT_BOTTOM_TO_RIGHT_TOP,
    RIGHT_TOP_TO_LEFT_BOTTOM
}
