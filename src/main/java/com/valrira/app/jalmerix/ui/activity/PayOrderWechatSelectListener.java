/*
 * Selects WeChat as the payment method by setting payMode to 2 and marking only the WeChat icon as
 * selected.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class PayOrderWechatSelectListener implements View.OnClickListener {
  final PayOrderActivity activity;

  PayOrderWechatSelectListener(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.payMode = 2;
    activity.payCoinIcon.setIsSelected(false);
    activity.payAlipayIcon.setIsSelected(false);
    activity.payWechatIcon.setIsSelected(true);
  }
}
