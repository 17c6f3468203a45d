/*
 * Builds a DeviceInfoBean from build properties, the app version name, screen size and several
 * helper results, then hands it to DeviceInfoStoreImpl to save. report creates a new store and
 * bean on every call.
 */
package com.valrira.app.jalmerix.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.a.a.a.a_2;
import com.a.a.a.b_2;
import com.valrira.app.jalmerix.account.DeviceInfoStore;
import com.valrira.app.jalmerix.account.DeviceInfoStoreImpl;
import com.valrira.app.jalmerix.bean.DeviceInfoBean;
import com.valrira.app.jalmerix.config.AppConfig;

/**
 * Customized format of the others field:
 * S:{screen size},M:{memory},C:{cpu}
 */
public class DeviceInfoReporter {

    private static String screenPrefix = "S:";
    private static String memoryPrefix = "M:";
    private static String cpuPrefix = "C:";

    public static void report(Context context) {
        DeviceInfoStore deviceInfoStore = new DeviceInfoStoreImpl();
        DeviceInfoBean bean = new DeviceInfoBean();
        // The SDK level is stored as a decimal string; for example, 23 becomes "23".
        bean.androidVersion = Build.VERSION.SDK_INT + "";
        bean.appVersion = getAppVersionName(context);
        bean.deviceName = android.os.Build.MODEL;
        bean.iccId = b_2.b(context);
        bean.IMEI = b_2.c(context);
        bean.IMSI = a_2.a(context);
        // Example: on a 1080 by 1920 screen the field starts S:1080*1920, followed by the M: and
        // C: parts, with commas between the parts.
        bean.others = screenPrefix
                + DensityUtil.getScreenWidth(context) + "*" + DensityUtil.getScreenHeight(context) + ","
                + memoryPrefix + b_2.d(context) + ","
                + cpuPrefix + b_2.a(context);
        bean.channelId = AppConfig.getChannel();
        deviceInfoStore.saveDeviceInfo(bean);
    }

    /**
     * Returns null if the package lookup throws, so appVersion can be null.
     */
    private static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
