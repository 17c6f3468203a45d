/*
 * Supplies ViewPager pages that each show one photo from a list of image paths. instantiateItem
 * inflates a page, creates a holder that starts loading the image, tags the page with the holder
 * and adds it to the container. destroyItem reads the tag back to cancel the load before removing
 * the page. The page view itself is the key object, so isViewFromObject compares by identity.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrira.app.jalmerix.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewPagerAdapter extends PagerAdapter {

    ImagePagerItemListener listener;
    private List<String> photoUrls;

    public PhotoViewPagerAdapter(List<String> photoUrls) {
        this.photoUrls = photoUrls;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if (this.photoUrls == null) {
            this.photoUrls = new ArrayList<>(0);
        }
    }

    public void setListener(ImagePagerItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object o) {
        PhotoViewPagerAdapter$PhotoItemViewHolder holder = (PhotoViewPagerAdapter$PhotoItemViewHolder) ((View) o).getTag();
        holder.clear();
        viewGroup.removeView((View) o);
    }

    @Override
    public int getCount() {
        return photoUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.photo_view_item_component,
                container, false);
        // bind data
        PhotoViewPagerAdapter$PhotoItemViewHolder holder = new PhotoViewPagerAdapter$PhotoItemViewHolder(this, itemView);
        holder.loadImage(photoUrls.get(position));
        // destroyItem finds the holder only through this tag; without it destroyItem would get
        // null and fail on clear().
        itemView.setTag(holder);

        container.addView(itemView);

        // add click listener for position
        itemView.setOnClickListener(new PhotoPageClickListener(this, position));
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
