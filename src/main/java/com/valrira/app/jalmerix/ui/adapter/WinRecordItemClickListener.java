/*
 * Opens the product detail screen for a win-record row, passing the order's productPeriodId as the
 * only extra.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.jalmerix.api.bean.UserOrderBean;
import com.valrira.app.jalmerix.ui.activity.ProductionDetailActivity;

class WinRecordItemClickListener implements View.OnClickListener {
    final WinRecordRecyclerViewAdapter.WinRecordItemViewHolder holder;
    final UserOrderBean order;

    WinRecordItemClickListener(WinRecordRecyclerViewAdapter.WinRecordItemViewHolder holder, UserOrderBean order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // The row's cover view supplies the context used both to build the intent and to start it.
        Intent intent = new Intent(holder.productCover.getContext(), ProductionDetailActivity.class);
        intent.putExtra("productPeriodId", order.productPeriodId);
        holder.productCover.getContext().startActivity(intent);
    }
}
