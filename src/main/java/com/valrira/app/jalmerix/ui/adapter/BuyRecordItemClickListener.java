/*
 * Opens the product detail screen for a purchase-record row, passing the order's productPeriodId
 * as the only extra.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.jalmerix.api.bean.UserOrderBean;
import com.valrira.app.jalmerix.ui.activity.ProductionDetailActivity;

class BuyRecordItemClickListener implements View.OnClickListener {
    final BuyRecordRecyclerViewAdapter.BuyRecordItemViewHolder holder;
    final UserOrderBean order;

    BuyRecordItemClickListener(BuyRecordRecyclerViewAdapter.BuyRecordItemViewHolder holder, UserOrderBean order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the holder's cover view, so the detail screen is launched from
        // whatever context that row was inflated in.
        Intent intent = new Intent(holder.productCover.getContext(), ProductionDetailActivity.class);
        intent.putExtra("productPeriodId", order.productPeriodId);
        holder.productCover.getContext().startActivity(intent);
    }
}
