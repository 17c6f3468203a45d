/*
 * Opens RechargeRecordActivity from the product purchase result screen. Unlike
 * BuyOtherResultRechargeListener, it does not call finish, so the result screen stays open
 * beneath.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;

class BuyProductResultRechargeListener implements android.view.View.OnClickListener {
  final BuyProductResultActivity activity;

  BuyProductResultRechargeListener(BuyProductResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
        Intent intent = new Intent(activity.getContext(), RechargeRecordActivity.class);
        activity.getContext().startActivity(intent);
    }
}
