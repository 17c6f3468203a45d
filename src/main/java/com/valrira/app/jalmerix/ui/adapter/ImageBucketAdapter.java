package com.valrira.app.jalmerix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.AlbumImage;

import java.util.List;

/**
 * Album grid with an optional camera button at position 0. Cell holders are recycled through
 * convertView.
 */
public class ImageBucketAdapter extends BaseAdapter {
    private boolean showCamera;
    private List<AlbumImage> buckets;

    public ImageBucketAdapter(List<AlbumImage> data, boolean showCamera) {
        this.showCamera = showCamera;
        this.buckets = data;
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
        // The convertView passed in is reused when it is of the same kind of cell as this position.
        ImageBucketViewHolder vh = convertView == null ? null : (ImageBucketViewHolder) convertView.getTag();
        if (vh != null && vh.checkable == (showCamera && position == 0)) {
            vh = null;
        }
        View view;
        if (vh == null) {
            if (showCamera && position == 0) {
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.take_camera_btn_component, container, false);
                vh = new ImageBucketViewHolder(view, false);
            } else {
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.image_bucket_item_component, container, false);
                vh = new ImageBucketViewHolder(view, true);
            }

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
