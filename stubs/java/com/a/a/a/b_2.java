// Replacement for a device information helper library written for this app: reads the CPU, ICCID, IMEI and
// memory size from the system.
package com.a.a.a;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class b_2 {

    private b_2() {
    }

    /** The CPU name from /proc/cpuinfo ("Hardware", else "model name"), else the board's hardware name. */
    public static String a(Context context) {
        String model = null;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim();
                if (key.equals("Hardware")) {
                    return line.substring(colon + 1).trim();
                }
                if (model == null && key.equals("model name")) {
                    model = line.substring(colon + 1).trim();
                }
            }
        } catch (IOException e) {
            // no readable cpuinfo
        }
        return model != null ? model : Build.HARDWARE;
    }

    /** The SIM serial number (ICCID), or null when there is no SIM or the app may not read it. */
    public static String b(Context context) {
        try {
            return telephony(context).getSimSerialNumber();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The device id (IMEI), or null when the device has none or the app may not read it. */
    public static String c(Context context) {
        try {
            return telephony(context).getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The total memory in bytes. */
    public static String d(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return String.valueOf(info.totalMem);
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
