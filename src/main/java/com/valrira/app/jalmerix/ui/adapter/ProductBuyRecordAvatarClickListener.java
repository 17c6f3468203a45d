/*
 * Opens OtherUserActivity for the buyer shown in one product purchase-record row. It passes the
 * ProductOrderBean's userId, its nickname as "userName" and its avatarId as "avatar".
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.jalmerix.api.bean.ProductOrderBean;
import com.valrira.app.jalmerix.ui.activity.OtherUserActivity;

class ProductBuyRecordAvatarClickListener implements View.OnClickListener {
    final ProductBuyRecordRecyclerViewAdapter$ProductBuyRecordItemViewHolder holder;
    final ProductOrderBean order;

    ProductBuyRecordAvatarClickListener(ProductBuyRecordRecyclerViewAdapter$ProductBuyRecordItemViewHolder holder, ProductOrderBean order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // The order is final and fixed at construction, so a row bound to a different order needs
        // a new listener to open the right user. The Context comes from the holder's userAvatar
        // view.
        Intent intent = new Intent(this.holder.userAvatar.getContext(), OtherUserActivity.class);
        intent.putExtra("userId", this.order.userId);
        intent.putExtra("userName", this.order.nickname);
        intent.putExtra("avatar", this.order.avatarId);
        this.holder.userAvatar.getContext().startActivity(intent);
    }
}
