/*
 * Holds the app-wide Picasso instance. getPicasso returns null until initPicasso has run, so
 * ImageLoader.loadImage depends on that setup.
 */
package com.valrira.app.jalmerix.util;

import android.content.Context;

import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.config.AppConfig;

public class PicassoHolder {
    private static Picasso picasso;

    public static Picasso getPicasso() {
        return picasso;
    }

    public static void initPicasso(Context context, OkHttpDownloader listener) {
        // Debug indicators and logging follow AppConfig.debug as it is when the instance is built,
        // and later changes to it do not apply.
        picasso = new Picasso.Builder(context)
                .indicatorsEnabled(AppConfig.debug)
                .loggingEnabled(AppConfig.debug)
                .downloader(listener)
                .build();
    }
}
