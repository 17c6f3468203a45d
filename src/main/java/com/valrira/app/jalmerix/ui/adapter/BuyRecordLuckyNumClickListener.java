/*
 * Opens OtherUserLuckyNumActivity for one purchase-record row when it is clicked. The intent is
 * built from two sources: the avatar and nickname held on the adapter, which every row shares, and
 * the user, period, batch, product-name and order-group ids taken from the row's UserOrderBean.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.jalmerix.api.bean.UserOrderBean;
import com.valrira.app.jalmerix.ui.activity.OtherUserLuckyNumActivity;

class BuyRecordLuckyNumClickListener implements View.OnClickListener {
    final BuyRecordRecyclerViewAdapter.BuyRecordItemViewHolder holder;
    final UserOrderBean order;

    BuyRecordLuckyNumClickListener(BuyRecordRecyclerViewAdapter.BuyRecordItemViewHolder holder, UserOrderBean order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        // The holder's productCover view supplies the Context, both for building the intent and
        // for starting the activity.
        Intent intent = new Intent(this.holder.productCover.getContext(), OtherUserLuckyNumActivity.class);
        intent.putExtra("avatar", this.holder.adapter.avatar);
        intent.putExtra("userNickname", this.holder.adapter.userNickname);
        intent.putExtra("userId", this.order.userId);
        intent.putExtra("productPeriodId", this.order.productPeriodId);
        intent.putExtra("batchNo", this.order.batchNo);
        intent.putExtra("productName", this.order.prodName);
        intent.putExtra("orderGroupId", this.order.orderGroupId);
        this.holder.productCover.getContext().startActivity(intent);
    }
}
