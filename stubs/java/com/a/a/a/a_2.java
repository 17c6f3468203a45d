// Replacement for a device information helper library written for this app: reads the SIM's subscriber id (IMSI)
// from the system.
package com.a.a.a;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class a_2 {

    private a_2() {
    }

    /** The IMSI, or null when the device has no SIM or the app may not read it. */
    public static String a(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
        } catch (SecurityException e) {
            return null;
        }
    }
}
