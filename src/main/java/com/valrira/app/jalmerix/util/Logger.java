/*
 * Wraps android.util.Log so that every level writes only when AppConfig.debug is true; with debug
 * off, each method returns without output. logException writes the throwable's full stack trace at
 * error level.
 */
package com.valrira.app.jalmerix.util;

import android.util.Log;

import com.valrira.app.jalmerix.config.AppConfig;

public class Logger {
    public static void logDebug(String tag, String msg) {
        if (AppConfig.debug == false) {

        } else
            Log.d(tag, msg);
    }

    public static void logException(String tag, Throwable t) {
        if (AppConfig.debug == false) {

        } else if (t == null) {
            // A null throwable raises NullPointerException naming the tag, but only in debug mode;
            // with debug off it is ignored.
            throw new NullPointerException("Throwable t with tag "
                    + tag + " == null");
        } else {
            String stackTrace = Log.getStackTraceString(t);
            Log.e(tag, stackTrace);
        }
    }

    public static void logWarning(String tag, String msg) {
        if (AppConfig.debug == false) {

        } else
            Log.w(tag, msg);
    }

    public static void logError(String tag, String msg) {
        if (AppConfig.debug == false) {

        } else
            Log.e(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        if (AppConfig.debug == false) {

        } else
            Log.i(tag, msg);
    }
}
