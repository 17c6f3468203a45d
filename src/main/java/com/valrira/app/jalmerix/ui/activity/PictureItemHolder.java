/*
 * Per-cell holder for the share picture grid, stored in the cell view's tag. It records whether
 * the cell shows a picture or the add button, and the pixel size that pictures are resized to.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.valrira.app.jalmerix.R;

/**
 * @ClassName: PictureItemHolder
 */
class PictureItemHolder {
    View view;
    final SharePictureAdapter adapter;
    final int itemSize;
    boolean isImage;
    ImageView imageView;

    public PictureItemHolder(SharePictureAdapter adapter, View view, boolean isImage) {
        this.adapter = adapter;
        this.view = view;
        this.isImage = isImage;
        // Only picture cells are ImageViews; for the add button imageView stays null, so callers
        // check isImage first.
        if (isImage) {
            imageView = (ImageView) view;
        }
        itemSize = view.getResources().getDimensionPixelSize(R.dimen.app_image_bucket_item_size);
    }
}
