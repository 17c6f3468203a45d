/*
 * Selects Alipay as the payment method by setting payMode to 1 and marking only the Alipay icon as
 * selected.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class PayOrderAlipaySelectListener implements View.OnClickListener {
  final PayOrderActivity activity;

  PayOrderAlipaySelectListener(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.payMode = 1;
    activity.payCoinIcon.setIsSelected(false);
    activity.payAlipayIcon.setIsSelected(true);
    activity.payWechatIcon.setIsSelected(false);
  }
}
