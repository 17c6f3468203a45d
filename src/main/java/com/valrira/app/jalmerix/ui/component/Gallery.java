/*
 * Non-scrolling image grid with stretched columns. setImages builds a fresh ImageGridAdapter on
 * each call, and its item clicks go to a GalleryPageListener holding this view.
 * setMyItemClickListener only stores a listener in a package-private field.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.jalmerix.api.bean.ImageBean;
import com.valrira.app.jalmerix.ui.adapter.ImageGridAdapter;

import java.util.List;

public class Gallery extends NoScrollGridView {

    OnPageChangeListener itemClickListener;

    public Gallery(Context context) {
        this(context, null);
    }

    public Gallery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Gallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // A transparent selector hides the default pressed and selected highlight.
        setSelector(android.R.color.transparent);
    }

    public void setImages(List<ImageBean> images) {
        ImageGridAdapter adapter = new ImageGridAdapter(images);
        adapter.setItemClickListener(new GalleryPageListener(this));
        setAdapter(adapter);
    }

    public void setMyItemClickListener(OnPageChangeListener listener) {
        this.itemClickListener = listener;
    }
}
