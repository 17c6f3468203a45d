package com.valrira.app.jalmerix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.AlbumImage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Album grid with an optional camera button at position 0. Cell holders are cached by position
 * instead of being recycled through convertView.
 */
public class ImageBucketAdapter extends BaseAdapter {
    private boolean showCamera;
    private List<AlbumImage> buckets;
    private Map<Integer, ImageBucketViewHolder> viewHolders;

    public ImageBucketAdapter(List<AlbumImage> data, boolean showCamera) {
        this.showCamera = showCamera;
        this.buckets = data;
        // The map is sized from data, so data must not be null.
        this.viewHolders = new HashMap<Integer, ImageBucketViewHolder>(data.size());
    }

    @Override
    public int getCount() {
        // With the camera button there is one more cell than there are images. For example, 10
        // images give 11 cells.
        return showCamera ? buckets.size() + 1 : buckets.size();
    }

    @Override
    public Object getItem(int i) {
        // Always returns null. The images are read from the list directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // The view cached for this position is reused even when a different convertView is passed
        // in, so each position is inflated only once.
        ImageBucketViewHolder vh = viewHolders.get(position);
        View view;
        if (vh == null) {
            if (showCamera && position == 0) {
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.take_camera_btn_component, container, false);
                vh = new ImageBucketViewHolder(view, false);
            } else {
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.image_bucket_item_component, container, false);
                vh = new ImageBucketViewHolder(view, true);
            }

            viewHolders.put(position, vh);
            view.setTag(vh);
        } else {
            view = vh.itemView;
        }
        // Only image cells are bound. The camera cell has no image view and no checkbox.
        if (vh.checkable) {
            // The camera button occupies position 0, shifting the images by one
            vh.bind(buckets.get(showCamera ? position -1 : position));
        }
        return view;
    }
}
