/*
 * Opens the other-user screen for the product's lucky user. It passes the id, nickname and avatar
 * taken from the bean captured at construction.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

import com.jalmerix.api.bean.ProductBean;

class ProductionDetailLuckyUserClickListener implements View.OnClickListener {
  final ProductionDetailActivity activity;
  final ProductBean bean;

  ProductionDetailLuckyUserClickListener(ProductionDetailActivity activity, ProductBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  @Override public void onClick(View view) {
    Intent mIntent = new Intent(activity.getContext(), OtherUserActivity.class);
    // parseInt throws NumberFormatException for a null or non-numeric id such as "abc", and the
    // extra then falls back to 0 instead of failing the click.
    try {
      mIntent.putExtra("userId", Integer.parseInt(bean.luckyUserId));
    } catch (NumberFormatException e) {
      mIntent.putExtra("userId", 0);
    }
    mIntent.putExtra("userName", bean.luckyNickname);
    mIntent.putExtra("avatar", bean.avatarId);
    activity.getContext().startActivity(mIntent);
  }
}
