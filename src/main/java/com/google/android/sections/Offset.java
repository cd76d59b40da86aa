/*
 * Computes start and end points that run in a given direction across a box of width w and height
 * h. Every coordinate starts at zero and each case sets only the ones that differ; an unmatched
 * direction returns all zeros.
 */
package com.google.android.sections;

public class Offset {
    float startX;
    float startY;
    float endX;
    float endY;

    public static Offset fromDirection(Direction direction, float w, float h) {
        Offset offset = new Offset();
        switch (direction) {
            case LEFT_TO_RIGHT:
                offset.endX = w;
                return offset;
            case RIGHT_TO_LEFT:
                offset.startX = w;
                return offset;
            case TOP_TO_BOTTOM:
                break;
            case BOTTOM_TO_TOP:
                offset.startY = h;
                return offset;
            case LEFT_TOP_TO_RIGHT_BOTTOM:
                offset.endX = w;
                break;
            case RIGHT_BOTTOM_TO_LEFT_TOP:
                offset.startX = w;
                offset.startY = h;
                return offset;
            case LEFT_BOTTOM_TO_RIGHT_TOP:
                offset.endX = w;
                offset.startY = h;
                return offset;
            case RIGHT_TOP_TO_LEFT_BOTTOM:
                offset.startX = w;
                break;
            default:
                return offset;
        }
        // Cases that break instead of returning also get endY = h: TOP_TO_BOTTOM gives (0,0) to
        // (0,h), LEFT_TOP_TO_RIGHT_BOTTOM (0,0) to (w,h), RIGHT_TOP_TO_LEFT_BOTTOM (w,0) to (0,h).
        offset.endY = h;
        return offset;
    }
}
