/*
 * Adapts Picasso to GalleryFinal's ImageLoader so that the gallery shows local image files decoded
 * with a chosen Bitmap.Config, scaled and center-cropped to the requested size, and kept out of
 * Picasso's memory cache.
 */
package com.valrira.app.jalmerix.net;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;

import java.io.File;

/**
 * 使用Picasso加载图片
 */
public class PicassoImageLoader implements ImageLoader {

    private Bitmap.Config config;

    public PicassoImageLoader() {
        // RGB_565 stores 2 bytes per pixel with no alpha channel, against 4 bytes for ARGB_8888,
        // halving the memory used per decoded image.
        this(Bitmap.Config.RGB_565);
    }

    public PicassoImageLoader(Bitmap.Config config) {
        this.config = config;
    }

    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {

        // The placeholder and the error image are both img_placeholder; NO_CACHE and NO_STORE skip
        // both reading and writing Picasso's memory cache, so displayed photos never fill it.
        Picasso.with(activity)
                .load(new File(path))// 加载图片
                .placeholder(R.drawable.img_placeholder)// 占位图
                .error(R.drawable.img_placeholder)
                .config(config)// 设置图片加载配置
                .resize(width, height)
                .centerCrop()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
