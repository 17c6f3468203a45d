/*
 * Opens the recharge screen from the recharge record screen, without finishing the record screen.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class RechargeRecordRechargeClickListener implements View.OnClickListener {
  final RechargeRecordActivity activity;

  RechargeRecordRechargeClickListener(RechargeRecordActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    Intent mIntent = new Intent(activity, RechargeActivity.class);
    activity.startActivity(mIntent);
  }
}
