/*
 * Callback for a tapped RecyclerView row, given the clicked view, its holder and its position.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface RecyclerItemClickListener {
    void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position);
}
