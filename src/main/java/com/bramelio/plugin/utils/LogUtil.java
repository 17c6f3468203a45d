/*
 * Sends debug and error lines to android.util.Log under one fixed tag.
 */
package com.bramelio.plugin.utils;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "bramelio";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
