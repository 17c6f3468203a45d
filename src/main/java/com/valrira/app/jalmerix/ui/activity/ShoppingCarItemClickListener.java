/*
 * Handles taps on cart list items by calling resetSelection on the cart screen. The view, holder
 * and position are not used, so every item behaves the same.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrira.app.jalmerix.ui.adapter.RecyclerItemClickListener;

class ShoppingCarItemClickListener implements RecyclerItemClickListener {
    final ShoppingCarActivity activity;

    ShoppingCarItemClickListener(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
        activity.resetSelection();
    }
}
