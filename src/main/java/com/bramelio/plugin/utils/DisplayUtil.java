/*
 * Uses the system density rather than a Context's: 3dp at density 1.5 gives 4.5 + 0.5, so 5.
 */
package com.bramelio.plugin.utils;

import android.content.res.Resources;

public final class DisplayUtil {
    /* dp 转像素，按屏幕密度四舍五入 */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
