/*
 * Forwards a tap on a loaded photo to the adapter's item listener, which it reaches through the
 * load callback's holder. It passes -1 in place of a page position, and it does nothing while that
 * listener is null.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final PhotoLoadCallback owner;

    PhotoTapListener(PhotoLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        if (this.owner.holder.adapter.listener != null) {
            this.owner.holder.adapter.listener.onItemClick(-1, view);
        }
    }
}
