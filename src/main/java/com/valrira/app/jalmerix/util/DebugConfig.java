package com.valrira.app.jalmerix.util;

/**
 * Mutable global settings. Logger and ToastUtil read AppConfig.debug, not the debug field here.
 */
public class DebugConfig {
    public static boolean debug = false;
    public static String defaultText = "";
}
