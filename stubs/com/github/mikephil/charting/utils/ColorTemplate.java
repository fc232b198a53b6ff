// Stand-in for the MPAndroidChart 3.0.x chart library (MPAndroidChart is not served here),
// written from the app's calls: the members the app uses, plus the getters the drawing reads.
package com.github.mikephil.charting.utils;

/** A few ready colour palettes for data sets. */
public class ColorTemplate {

    public static final int[] LIBERTY_COLORS = {
            rgb("#1b4f72"), rgb("#2874a6"), rgb("#5dade2"), rgb("#a9cce3"), rgb("#117864")
    };
    public static final int[] JOYFUL_COLORS = {
            rgb("#e6194b"), rgb("#f58231"), rgb("#ffe119"), rgb("#3cb44b"), rgb("#4363d8")
    };
    public static final int[] PASTEL_COLORS = {
            rgb("#fbb4ae"), rgb("#b3cde3"), rgb("#ccebc5"), rgb("#decbe4"), rgb("#fed9a6")
    };
    public static final int[] COLORFUL_COLORS = {
            rgb("#d62728"), rgb("#ff7f0e"), rgb("#2ca02c"), rgb("#1f77b4"), rgb("#9467bd")
    };
    public static final int[] VORDIPLOM_COLORS = {
            rgb("#a6d96a"), rgb("#fdae61"), rgb("#abd9e9"), rgb("#f46d43"), rgb("#ffffbf")
    };
    public static final int[] MATERIAL_COLORS = {
            rgb("#00897b"), rgb("#fbc02d"), rgb("#c62828"), rgb("#1565c0")
    };

    private ColorTemplate() {
    }

    /** Colour int from a "#rrggbb" (or "rrggbb") string, fully opaque. */
    public static int rgb(String hex) {
        String h = hex.startsWith("#") ? hex.substring(1) : hex;
        int value = (int) Long.parseLong(h, 16);
        return 0xFF000000 | (value & 0xFFFFFF);
    }
}
