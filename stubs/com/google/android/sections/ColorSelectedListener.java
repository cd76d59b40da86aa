// Stand-in for the colour picker library's OK listener (the library is not served here).
package com.google.android.sections;

import android.content.DialogInterface;

/** Told the colour chosen when the picker's OK is pressed, with every colour the picker offered. */
public interface ColorSelectedListener {
    void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
