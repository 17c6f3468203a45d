/*
 * Turns an item click into a page-change callback: the clicked index is passed to the gallery's
 * listener as the page index, when a listener is set.
 */
package com.valrira.app.jalmerix.ui.component;

import com.valrira.app.jalmerix.ui.adapter.ItemClickListener;

class GalleryPageListener implements ItemClickListener {

    final Gallery gallery;

    GalleryPageListener(Gallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onItemClick(int index) {
        if (gallery.itemClickListener != null) {
            gallery.itemClickListener.onPageChanged(index);
        }
    }
}
