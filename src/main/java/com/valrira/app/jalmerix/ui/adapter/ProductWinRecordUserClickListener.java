/*
 * Opens OtherUserActivity for the winner shown in one product win-record row. It passes the
 * WinnerInfoBean's userId, its nickname as "userName" and its avatarId as "avatar".
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.jalmerix.api.bean.WinnerInfoBean;
import com.valrira.app.jalmerix.ui.activity.OtherUserActivity;

class ProductWinRecordUserClickListener implements View.OnClickListener {
    final ProductWinRecordRecyclerViewAdapter$ProductWinRecordItemViewHolder holder;
    final WinnerInfoBean winner;

    ProductWinRecordUserClickListener(ProductWinRecordRecyclerViewAdapter$ProductWinRecordItemViewHolder holder, WinnerInfoBean winner) {
        this.holder = holder;
        this.winner = winner;
    }

    @Override
    public void onClick(View v) {
        // The Context is taken from the holder's userAvatar view. The winner bean is the one
        // captured at construction, so a rebound row needs a new listener.
        Intent intent = new Intent(this.holder.userAvatar.getContext(), OtherUserActivity.class);
        intent.putExtra("userId", this.winner.userId);
        intent.putExtra("userName", this.winner.nickname);
        intent.putExtra("avatar", this.winner.avatarId);
        this.holder.userAvatar.getContext().startActivity(intent);
    }
}
