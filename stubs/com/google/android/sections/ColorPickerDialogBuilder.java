// Stand-in for the colour picker library's dialog builder (the library is not served here): a
// small working picker, a grid of colour swatches; a tap selects one, OK hands it to the listener.
package com.google.android.sections;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

public class ColorPickerDialogBuilder {
    private static final Integer[] DEFAULT_COLORS = {Color.WHITE, Color.BLACK, Color.RED,
            0xFFFF9800, Color.YELLOW, 0xFF4CAF50, Color.BLUE, 0xFF9C27B0};

    private final AlertDialog.Builder builder;
    private final Context context;
    private Integer[] colors = {Color.WHITE, Color.BLACK};
    private ColorShape.Shape shape = ColorShape.Shape.SQUARE;
    private int selectedColor = Color.WHITE;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    /** Offers the default palette, its first colour selected. */
    public ColorPickerDialogBuilder applyDefaults() {
        colors = DEFAULT_COLORS.clone();
        selectedColor = colors[0];
        return this;
    }

    public ColorPickerDialogBuilder setShape(ColorShape.Shape shape) {
        this.shape = shape;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, final ColorSelectedListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onColorSelected(dialog, selectedColor, colors.clone());
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** The dialog: one swatch per colour, described by its #RRGGBB value; the selected one is outlined. */
    public AlertDialog build() {
        final GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (final Integer color : colors) {
            View swatch = new View(context);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = params.height = size;
            params.setMargins(size / 6, size / 6, size / 6, size / 6);
            swatch.setLayoutParams(params);
            swatch.setContentDescription(String.format("#%06X", color & 0xFFFFFF));
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedColor = color;
                    outline(grid);
                }
            });
            grid.addView(swatch);
        }
        outline(grid);
        builder.setView(grid);
        return builder.create();
    }

    private void outline(GridLayout grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape == ColorShape.Shape.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            drawable.setColor(colors[i]);
            boolean selected = colors[i] == selectedColor;
            drawable.setStroke(selected ? 8 : 2, selected ? Color.DKGRAY : Color.LTGRAY);
            grid.getChildAt(i).setBackground(drawable);
        }
    }
}
