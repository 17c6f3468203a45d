/*
 * Opens RechargeRecordActivity from the purchase result screen and then finishes it. The intent is
 * built and started through activity.getContext() rather than through the activity itself.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;

class BuyOtherResultRechargeListener implements android.view.View.OnClickListener {
  final BuyOtherResultActivity activity;

  BuyOtherResultRechargeListener(BuyOtherResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
        Intent intent = new Intent(activity.getContext(), RechargeRecordActivity.class);
        activity.getContext().startActivity(intent);
        activity.finish();

  }
}
