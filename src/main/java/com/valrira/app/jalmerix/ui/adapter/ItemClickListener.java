/*
 * Callback that receives only the index of a tapped item.
 */
package com.valrira.app.jalmerix.ui.adapter;

public interface ItemClickListener {
    void onItemClick(int position);
}
