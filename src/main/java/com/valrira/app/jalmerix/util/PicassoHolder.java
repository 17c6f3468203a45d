package com.valrira.app.jalmerix.util;

import android.content.Context;

import com.squareup.b.aj;
import com.squareup.b.ak;
import com.squareup.b.am;
import com.valrira.app.jalmerix.config.AppConfig;

/**
 * Holds one shared instance. getPicasso returns null until initPicasso has run.
 */
public class PicassoHolder {
    private static ak picasso;

    public static ak getPicasso() {
        return picasso;
    }

    /**
     * Calling again replaces the shared instance. Debug settings are read from AppConfig.debug at
     * call time.
     */
    public static void initPicasso(Context context, aj listener) {
        picasso = new am(context)
                .a(AppConfig.debug)
                .b(AppConfig.debug)
                .a(listener)
                .a();
    }
}
