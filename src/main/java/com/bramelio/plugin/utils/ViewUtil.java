/*
 * Passes straight through to View.setBackground, which exists only from API level 16.
 */
package com.bramelio.plugin.utils;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewUtil {
    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
