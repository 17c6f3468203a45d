/*
 * Supplies one ImageView per page for a ViewPager, each showing the image URI of the ImageBean at
 * that position. Pages are built on demand in instantiateItem, added to the container and returned
 * as their own key object. That is why isViewFromObject compares by identity and destroyItem
 * simply removes that view.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalmerix.api.bean.ImageBean;
import com.valrira.app.jalmerix.util.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    /**
     * The constructor argument replaces this initial empty list, so getCount follows the caller's
     * list.
     */
    private List<ImageBean> images = new ArrayList<ImageBean>();

    public ImagePagerAdapter(List<ImageBean> images) {
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        ImageView imageView = new ImageView(viewGroup.getContext());
        HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
        hashMap.put("width", 0);
        hashMap.put("quality", 80);
        ImageLoader.loadImage(imageView, 1, hashMap, images.get(position).imageUri);
        viewGroup.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
