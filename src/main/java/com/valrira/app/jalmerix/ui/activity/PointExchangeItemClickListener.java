/*
 * Opens PointProductDetailActivity when an item in the point exchange list is tapped. Neither the
 * position nor the holder is used, so every item leads to the same screen with no extras.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrira.app.jalmerix.ui.adapter.RecyclerItemClickListener;

class PointExchangeItemClickListener implements RecyclerItemClickListener{
    final MyPointExchangeActivity activity;

    PointExchangeItemClickListener(MyPointExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, RecyclerView.ViewHolder itemHolder, int position) {
        Intent intent = new Intent(activity.getContext(), PointProductDetailActivity.class);
        activity.startActivity(intent);
    }
}
