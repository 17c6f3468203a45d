/*
 * Callback for a tap on a pager page, given the page position and its view.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

public interface ImagePagerItemListener {
    void onItemClick(int position, View v);
}
