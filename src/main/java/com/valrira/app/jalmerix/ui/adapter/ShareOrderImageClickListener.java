/*
 * Turns a page change in a share order's image strip into an image-view request. It copies each
 * ImageBean's imageUri, in list order, into a new list and bundles that list with the current
 * page.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.os.Bundle;

import com.jalmerix.api.bean.ImageBean;
import com.valrira.app.jalmerix.ui.component.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Iterator;

class ShareOrderImageClickListener implements OnPageChangeListener {
    final ShareOrderRecyclerViewAdapter.ShareOrderItemViewHolder holder;
    /**
     * A raw list: every element must be an ImageBean, or the cast in onPageChanged throws
     * ClassCastException.
     */
    final ArrayList images;

    ShareOrderImageClickListener(ShareOrderRecyclerViewAdapter.ShareOrderItemViewHolder holder, ArrayList images) {
        this.holder = holder;
        this.images = images;
    }

    @Override
    public void onPageChanged(int currentPage) {
        Bundle bundle = new Bundle();
        ArrayList<String> uris = new ArrayList<>(this.images.size());
        Iterator iterator = this.images.iterator();

        while (iterator.hasNext()) {
            ImageBean bean = (ImageBean) iterator.next();
            uris.add(bean.imageUri);
        }

        // For three images and currentPage 1, the bundle holds "images" with three URIs and
        // "position" set to 1.
        bundle.putSerializable("images", uris);
        bundle.putInt("position", currentPage);
        // The request goes through imageListener, and it is dropped when that is unset.
        if (this.holder.imageListener != null) {
            this.holder.imageListener.onImageViewRequested(bundle);
        }
    }
}
