/*
 * Passes a tap on a pager page on to the adapter's ImagePagerItemListener with the page position
 * and the tapped view; with no listener set, nothing happens.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

class ImagePagerPageClickListener implements View.OnClickListener {
    final ImagePagerAdapter2 adapter;
    final int position;

    ImagePagerPageClickListener(ImagePagerAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemClick(position, v);
        }
    }
}
