/*
 * Opens OtherUserActivity for the author of one share order. It passes the userId, the nickname as
 * "userName" and avatarID as "avatar".
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.ui.activity.OtherUserActivity;

class ShareOrderUserClickListener implements View.OnClickListener {
    final ShareOrderRecyclerViewAdapter.ShareOrderItemViewHolder holder;
    final ShareOrderBean order;

    ShareOrderUserClickListener(ShareOrderRecyclerViewAdapter.ShareOrderItemViewHolder holder, ShareOrderBean order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        // The Context is taken from the holder's itemView. The bean is the one given at
        // construction; it is not read again from the holder.
        Intent intent = new Intent(this.holder.itemView.getContext(), OtherUserActivity.class);
        intent.putExtra("userId", this.order.userId);
        intent.putExtra("userName", this.order.nickname);
        intent.putExtra("avatar", this.order.avatarID);
        this.holder.itemView.getContext().startActivity(intent);
    }
}
