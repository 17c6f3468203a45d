/*
 * Grid adapter that shows a list of ImageBean URIs as center-cropped square image cells. It
 * reports cell taps by position to an optional ItemClickListener. A null list counts as empty in
 * getCount.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalmerix.api.bean.ImageBean;
import com.valrira.app.jalmerix.ui.component.SquaredImageView;
import com.valrira.app.jalmerix.util.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter{
    private List<ImageBean> images;
    ItemClickListener itemClickListener;

    public ImageGridAdapter(List<ImageBean> data ) {
        this.images = data;
    }

    public void setItemClickListener(ItemClickListener listener){
        this.itemClickListener = listener;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int i) {
        return images.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position ,View view , ViewGroup parent ) {
        // Each call builds a new cell; the view passed in is not reused.
        SquaredImageView imageView = new SquaredImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                               ViewGroup.LayoutParams.WRAP_CONTENT));
        // Option map handed to ImageLoader together with the image URI; all three entries are set
        // to 60.
        HashMap<String, Integer> options = new HashMap<>();
        options.put("heigth" , 60);
        options.put("width" , 60);
        options.put("quality", 60);
        // The listener captures this position when it is created, so it reports the index this
        // cell was built for.
        imageView.setOnClickListener(new ImageGridClickListener(this, position));
        ImageLoader.loadImage(imageView, 6, options, images.get(position).imageUri);
        return imageView;
    }
}
