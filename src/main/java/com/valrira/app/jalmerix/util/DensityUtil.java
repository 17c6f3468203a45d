/*
 * Reads density and screen size from the context's display metrics. dipToPx multiplies by the
 * density and rounds: at density 1.5, 10 dip gives 15 px, and 3 dip gives 4.5, rounded to 5 px.
 */
package com.valrira.app.jalmerix.util;

import android.content.Context;

/**
 * Screen size and dp to pixel conversion, from the display metrics of the context.
 */
public class DensityUtil {

    /**
     * Rounds to the nearest pixel.
     */
    public static int dipToPx(Context context, float dip) {
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
