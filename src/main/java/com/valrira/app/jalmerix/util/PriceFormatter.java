/*
 * Creates a new formatter on every call, because DecimalFormat and SimpleDateFormat keep internal
 * state and cannot be shared across threads without locking.
 */
package com.valrira.app.jalmerix.util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Text for amounts and times shown on screen. Amounts keep at most two decimals and drop trailing
 * zeros, e.g. 10 and 9.8; times use the device time zone.
 */
public class PriceFormatter {

    public static String formatPrice(double price) {
        // Rounds to two places, so 1.239 gives 1.24 and 10.0 gives 10. The decimal separator
        // follows the default locale.
        return new DecimalFormat("0.##").format(price);
    }

    /**
     * Day only, e.g. 2016-03-05.
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Day and time to the second, e.g. 2016-03-05 14:07:09.
     */
    public static String formatDateTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
