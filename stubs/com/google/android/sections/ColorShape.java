// Stand-in for the colour picker library's swatch shape (the library is not served here).
package com.google.android.sections;

/** The shape that the colour picker draws its swatches in. */
public class ColorShape {
    public enum Shape { CIRCLE, SQUARE }
}
