package com.valrira.app.jalmerix.ui.component;

/**
 * Receives the index of the page now shown.
 */
public interface OnPageChangeListener {

    /**
     * Called when the page is changed
     * @param pageIndex Index of the page currently being displayed
     */
    void onPageChanged(int pageIndex);
}
