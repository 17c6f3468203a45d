/*
 * Pager that shows one ImageView per ImageBean, loads its URI through ImageLoader, and reports
 * taps to an optional listener with the page position and view. The scale type defaults to
 * FIT_CENTER. Replacing the list with setImages rebuilds every page, because getItemPosition
 * always returns POSITION_NONE.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalmerix.api.bean.ImageBean;
import com.valrira.app.jalmerix.util.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class ImagePagerAdapter2 extends PagerAdapter {
    private List<ImageBean> images;
    private ImageView.ScaleType scaleType;
    ImagePagerItemListener itemListener;

    public ImagePagerAdapter2(List<ImageBean> data) {
        this(data, ImageView.ScaleType.FIT_CENTER);
    }

    public ImagePagerAdapter2(List<ImageBean> data, ImageView.ScaleType scaleType) {
        this.images = data;
        this.scaleType = scaleType;
    }

    public void setItemListener(ImagePagerItemListener listener) {
        this.itemListener = listener;
    }

    public void setImages(List<ImageBean> images){
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = new ImageView(container.getContext());
        iv.setScaleType(scaleType);
        // An entry without a URI still gets an empty page, so the page count always matches the
        // list size.
        if(images.get(position).imageUri != null) {
            HashMap<String, Integer> options = new HashMap<>();
            options.put("width", 0);
            options.put("quality", 80);
            ImageLoader.loadImage(iv, 1, options, images.get(position).imageUri);
        }
        container.addView(iv);
        // The entry's href is stored in the view tag, where the tapped view handed to the listener
        // carries it.
        iv.setTag(images.get(position).href);
        iv.setOnClickListener(new ImagePagerPageClickListener(this, position));
        return iv;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // On notifyDataSetChanged this marks every existing page as stale, so the pager destroys
        // the pages and builds them again from the current list.
        return POSITION_NONE;
    }
}
