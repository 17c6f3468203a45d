/*
 * Stand-in for the Umeng update service, not rebuilt. A check is answered from system properties:
 * jalmerix.update.version unset (the default) reports "no update"; set, it reports an update to
 * that version, with notes jalmerix.update.log and size jalmerix.update.size. Nothing is downloaded.
 */
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class c_2 {
    private static l listener;

    /** Wi-Fi-only setting of the service; the stand-in checks on any network. */
    public static void b(boolean wifiOnly) {
    }

    public static void a(l updateListener) {
        listener = updateListener;
    }

    /** Checks for an update and answers the listener on the main thread, as the service does. */
    public static void a(Context context) {
        final l target = listener;
        final String version = System.getProperty("jalmerix.update.version");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (version == null) {
                    target.a(1, null);
                    return;
                }
                p info = new p();
                info.c = version;
                info.b = System.getProperty("jalmerix.update.log", "新版本 force:0");
                info.h = System.getProperty("jalmerix.update.size", "0");
                target.a(0, info);
            }
        });
    }

    /** Reports the prompt as shown; the stand-in has nowhere to report it. */
    public static void c(Context context, p info) {
    }

    /** The already downloaded package of this update: none, the stand-in downloads nothing. */
    public static File a(Context context, p info) {
        return null;
    }

    /** Starts the download; the stand-in has no package to fetch. */
    public static void d(Context context, p info) {
    }

    /** Installs a downloaded package; never reached, as nothing is downloaded. */
    public static void a(Context context, File file) {
    }
}
