/*
 * Computes the spinner colour array once from the app's primary colour and keeps it in a static
 * field. Each PullToRefreshView reads that field when it is built.
 */
package com.valrira.app.jalmerix.refresh;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.valrira.app.jalmerix.R;

/**
 * Process-wide set-up of the pull-to-refresh views, run once by the Application: their spinner
 * takes the app's primary colour.
 */
public class RefreshInitializer {
    static int[] colorScheme;

    public static void init(Context context) {
        colorScheme = new int[]{ContextCompat.getColor(context, R.color.app_color_primary)};
    }
}
