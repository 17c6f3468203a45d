/*
 * Opens OtherUserActivity for the buyer of a product purchase-record row when the user element is
 * clicked. It sends the ProductOrderBean's userId, its nickname under "userName" and its avatarId
 * under "avatar".
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.jalmerix.api.bean.ProductOrderBean;
import com.valrira.app.jalmerix.ui.activity.OtherUserActivity;

class ProductBuyRecordUserClickListener implements View.OnClickListener {
    final ProductBuyRecordRecyclerViewAdapter$ProductBuyRecordItemViewHolder holder;
    final ProductOrderBean order;

    ProductBuyRecordUserClickListener(ProductBuyRecordRecyclerViewAdapter$ProductBuyRecordItemViewHolder holder, ProductOrderBean order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // The Context is taken from the holder's userAvatar view, whatever view this listener is
        // attached to. The order is the one captured at construction.
        Intent intent = new Intent(this.holder.userAvatar.getContext(), OtherUserActivity.class);
        intent.putExtra("userId", this.order.userId);
        intent.putExtra("userName", this.order.nickname);
        intent.putExtra("avatar", this.order.avatarId);
        this.holder.userAvatar.getContext().startActivity(intent);
    }
}
