/*
 * Holds one pager page's ImageView and starts or cancels its image load through the shared Picasso
 * instance. The constructor binds the view with ButterKnife, loadImage starts the request, and
 * clear cancels it when the page is torn down.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.util.ImageLoader;
import com.valrira.app.jalmerix.util.PicassoHolder;

import java.util.HashMap;

class PhotoViewPagerAdapter$PhotoItemViewHolder {
    final PhotoViewPagerAdapter adapter;
    @Bind(R.id.img)
    ImageView imageView;

    public PhotoViewPagerAdapter$PhotoItemViewHolder(PhotoViewPagerAdapter photoViewPagerAdapter, View itemView) {
        adapter = photoViewPagerAdapter;
        ButterKnife.bind(this, itemView);
    }

    public void clear() {
        PicassoHolder.getPicasso().cancelRequest(imageView);
    }

    public void loadImage(String imgPath) {
        HashMap<String, Integer> params = new HashMap<>();
        // The options map carries only a quality of 60, and a fresh map is built on each call, so
        // pages share no option state.
        params.put("quality", 60);
        ImageLoader.loadImageWithOptions(imageView, 8, params, imgPath, PicassoHolder.getPicasso(), false, new PhotoLoadCallback(this));
    }
}
