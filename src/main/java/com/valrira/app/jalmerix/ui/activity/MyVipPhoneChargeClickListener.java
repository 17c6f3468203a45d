/*
 * Opens PhoneChargeActivity from MyVipActivity and flags that the charge screen was reached from
 * the VIP page.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class MyVipPhoneChargeClickListener implements View.OnClickListener {
  final MyVipActivity activity;

  MyVipPhoneChargeClickListener(MyVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, PhoneChargeActivity.class);
    // The boolean extra "fromVip" is the only data passed, so the charge screen can tell this
    // entry point from others.
    intent.putExtra("fromVip", true);
    activity.startActivity(intent);
  }
}
