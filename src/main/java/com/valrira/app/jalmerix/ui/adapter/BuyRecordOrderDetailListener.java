/*
 * Opens the order detail screen for a purchase-record row. It sends the adapter's avatar and
 * nickname along with the order's user id, period id, batch number, product name and order group
 * id as extras.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.jalmerix.api.bean.UserOrderBean;
import com.valrira.app.jalmerix.ui.activity.OrderDetailActivity;

class BuyRecordOrderDetailListener implements View.OnClickListener {
    final BuyRecordRecyclerViewAdapter.BuyRecordItemViewHolder holder;
    final UserOrderBean order;

    BuyRecordOrderDetailListener(BuyRecordRecyclerViewAdapter.BuyRecordItemViewHolder holder, UserOrderBean order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.productCover.getContext(), OrderDetailActivity.class);
        // These values are read from the adapter when the row is clicked, so updates to the
        // adapter after binding still reach the opened screen.
        intent.putExtra("avatar", holder.adapter.avatar);
        intent.putExtra("userNickname", holder.adapter.userNickname);
        intent.putExtra("userId", order.userId);
        intent.putExtra("productPeriodId", order.productPeriodId);
        intent.putExtra("batchNo", order.batchNo);
        intent.putExtra("productName", order.prodName);
        intent.putExtra("orderGroupId", order.orderGroupId);
        holder.productCover.getContext().startActivity(intent);
    }
}
