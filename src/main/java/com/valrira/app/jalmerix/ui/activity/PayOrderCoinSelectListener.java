/*
 * Selects coin payment by setting payMode to 0 and marking only the coin icon as selected.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class PayOrderCoinSelectListener implements View.OnClickListener {
  final PayOrderActivity activity;

  PayOrderCoinSelectListener(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // If the available coins are below the amount due, the click is ignored and the previous mode
    // and icons stay as they were. Equal amounts are accepted.
    if (activity.availableCoin < activity.dueAmount) {
      return;
    }
    activity.payMode = 0;
    activity.payCoinIcon.setIsSelected(true);
    activity.payAlipayIcon.setIsSelected(false);
    activity.payWechatIcon.setIsSelected(false);
  }
}
