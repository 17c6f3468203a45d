/*
 * Feeds a list with one ImageView per ImageBean, loaded through ImageLoader from its imageUri.
 * Each view is full width, with a height that follows the picture. setImages replaces the list and
 * redraws, and a null list shows no rows.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalmerix.api.bean.ImageBean;
import com.valrira.app.jalmerix.util.ImageLoader;

import java.util.HashMap;
import java.util.List;

/**
 * The product's detail pictures, one under another, each as wide as the screen.
 */
public class ProductImageAdapter extends BaseAdapter {
    private List<ImageBean> images;

    public ProductImageAdapter(List<ImageBean> images) {
        this.images = images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new view per call, as in ImageGridAdapter, so a late load never lands in a reused row.
        ImageView imageView = new ImageView(parent.getContext());
        // Together with the WRAP_CONTENT height below, this lets the row's height follow the
        // loaded image's aspect ratio instead of staying fixed.
        imageView.setAdjustViewBounds(true);
        // A list parent expects AbsListView.LayoutParams on its rows; the width fills the list.
        imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Mode 7 with width 0: screen width, resized to it with the aspect ratio kept.
        HashMap<String, Integer> options = new HashMap<>();
        options.put("width", 0);
        ImageLoader.loadImage(imageView, 7, options, images.get(position).imageUri);
        return imageView;
    }
}
