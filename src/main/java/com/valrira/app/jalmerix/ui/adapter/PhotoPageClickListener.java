/*
 * Forwards a click on one photo page to the adapter's listener, with the page position fixed when
 * this listener was built. The listener is read at click time, and while it is null the click is
 * dropped.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

class PhotoPageClickListener implements View.OnClickListener {
    final PhotoViewPagerAdapter adapter;
    final int position;

    PhotoPageClickListener(PhotoViewPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position, view);
        }
    }
}
