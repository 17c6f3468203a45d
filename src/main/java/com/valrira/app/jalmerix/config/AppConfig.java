/*
 * Static app settings: init fills the channel and version fields from the given Context, and until
 * it runs they stay null or zero.
 */
package com.valrira.app.jalmerix.config;

import android.content.Context;
import android.content.pm.PackageManager;

import com.valrira.app.jalmerix.util.ChannelUtil;

public class AppConfig {
    public static boolean debug = false;

    private static String channel;
    private static int versionCode;
    private static String versionName;

    public static String getChannel() {
        return channel;
    }

    public static void init(Context context) {
        channel = ChannelUtil.getChannel(context, "Jalmerix");
        // If the package lookup throws, the stack trace is printed and versionCode stays 0 and
        // versionName null.
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static String getVersionName() {
        return versionName;
    }
}
