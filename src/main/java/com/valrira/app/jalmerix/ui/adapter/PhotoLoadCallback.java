package com.valrira.app.jalmerix.ui.adapter;

import android.widget.ImageView;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Handles the result of loading one pager image into the holder's ImageView.
 */
class PhotoLoadCallback extends RequestCallback<ImageView> {
    final PhotoViewPagerAdapter$PhotoItemViewHolder holder;

    PhotoLoadCallback(PhotoViewPagerAdapter$PhotoItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(ImageView imageView) {
        // Sets the scale type before a new PhotoViewAttacher is built on the loaded view, and a new one is built
        // on every successful load.
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
        attacher.update();
        attacher.setOnPhotoTapListener(new PhotoTapListener(this));
    }

    @Override
    public void onError(Throwable e) {
        // Uses the holder view's context, because the callback itself has none.
        ToastUtil.showFetchFailure(this.holder.imageView.getContext(), e);
    }
}
