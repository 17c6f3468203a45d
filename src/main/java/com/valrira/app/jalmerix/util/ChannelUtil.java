/*
 * Finds the install channel id by trying an in-memory cache, then default shared preferences, then
 * a scan of the APK's zip entries for a META-INF marker file. A value found in the APK is saved to
 * preferences together with the current version code. A saved value is reused only while that
 * version code is unchanged, so a new build rescans its own APK. getChannel is the only public
 * method and returns the caller's fallback when every source is empty.
 */
package com.valrira.app.jalmerix.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Read channel id from apk
 */
public class ChannelUtil {

    /**
     * An empty value counts as unset, so a failed lookup is tried again on the next call.
     */
    private static String cachedChannel;

    /**
     * Retrieve channel id from preference if it's not changed.
     * The channel id is the same if the version code is not changed.
     * @param context an android application context
     * @return a channel id string saved
     */
    private static String loadSavedChannel(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        int oldVersion = -1;
        // -1 means the version is unknown; then the saved entry is ignored and an empty channel is
        // returned.
        int currentVersion = getAppVersionCode(context);
        String channel = "";
        if (currentVersion != -1) {
            oldVersion = sp.getInt("sdchannel_version", -1);
            if (oldVersion != -1) {
                if (currentVersion == oldVersion) {
                    // Example: saved version 12 and current version 12 reuse the saved channel. If
                    // the current version is 13, the channel stays empty and getChannel goes on to
                    // read the APK.
                    channel = sp.getString("sdchannel","");
                }
            }
        }
        return channel;
    }

    /**
     * Read channel id from either cached variable, saved preference or read from apk file directly
     * @param context application context
     * @param channel value returned when no channel id is found
     * @return channel id
     */
    public static String getChannel(Context context, String channel) {
        if (!TextUtils.isEmpty(ChannelUtil.cachedChannel)) {
            return ChannelUtil.cachedChannel;
        }
        // The cache is overwritten even with an empty result; this is harmless because each check
        // tests for emptiness.
        ChannelUtil.cachedChannel = loadSavedChannel(context);
        if (!TextUtils.isEmpty(ChannelUtil.cachedChannel)) {
            return ChannelUtil.cachedChannel;
        }

        // Only a non-empty value from the APK is persisted, so a missing marker leaves preferences
        // untouched.
        ChannelUtil.cachedChannel = readChannelFromApk(context, "sdchannel");
        if (!TextUtils.isEmpty(ChannelUtil.cachedChannel)) {
            saveChannel(context, ChannelUtil.cachedChannel);
            return ChannelUtil.cachedChannel;
        }
        // The fallback is not cached, so each later call repeats the preference read and the APK
        // scan.
        return channel;
    }

    private static int getAppVersionCode(Context context) {
        // -1 marks a failed lookup; loadSavedChannel treats it as no usable version.
        int versionCode  = -1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private static String readChannelFromApk(Context context, String prefix) {
        String channel = "";
        String apkPath = context.getApplicationInfo().sourceDir;
        // Entries are matched by prefix, so any entry whose name starts with META-INF/sdchannel
        // counts.
        final String channelHeadPrefix = "META-INF/" + prefix;
        ZipFile apk = null;
        try {
            apk = new ZipFile(apkPath);
            Enumeration entries = apk.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zipentry = (ZipEntry) entries.nextElement();
                String fileName = zipentry.getName();
                // Only the first matching entry is used; its full path, including META-INF/, is
                // split below.
                if (fileName.startsWith(channelHeadPrefix)) {
                    channel = fileName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing runs even after a read error, so the zip handle is released.
            try {
                if (apk != null) {
                    apk.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // Split the file name
        String[] split = channel.split("_");
        // Example: META-INF/sdchannel_xyz gives xyz, and META-INF/sdchannel_a_b gives a_b because
        // only the text up to the first underscore is cut. A name with no underscore, a trailing
        // lone underscore, or no match gives an empty channel.
        if (split != null && split.length >= 2) {
            channel = channel.substring(split[0].length() + 1);
        } else {
            channel = "";
        }
        return channel;
    }

    @SuppressLint("CommitPrefEdits")
    private static void saveChannel(Context context, String channel) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("sdchannel", channel);
        // The version code stored next to the channel is what lets loadSavedChannel drop the
        // channel after an app update.
        editor.putInt("sdchannel_version", getAppVersionCode(context));
        // commit writes synchronously, so the value is stored before getChannel returns.
        editor.commit();
    }
}
