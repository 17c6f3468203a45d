package com.valrira.app.jalmerix.util;

/**
 * Whether a user is signed in, and that user's phone. Logger and ToastUtil read AppConfig.debug,
 * not these fields.
 */
public class DebugConfig {
    public static boolean signedIn = false;
    public static String phone = "";
}
