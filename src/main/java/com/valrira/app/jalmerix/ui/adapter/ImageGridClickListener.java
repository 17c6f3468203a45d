/*
 * Passes a grid cell tap on to the adapter's ItemClickListener with the cell's position, and
 * ignores the tap when no listener is set.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

class ImageGridClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    final int position;

    ImageGridClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position);
        }
    }
}
