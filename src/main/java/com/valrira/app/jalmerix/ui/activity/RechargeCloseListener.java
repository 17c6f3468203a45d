/*
 * Finishes the recharge screen on click, with no result set here and no state held beyond the
 * activity.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class RechargeCloseListener implements View.OnClickListener {
  final RechargeActivity activity;

  RechargeCloseListener(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.finish();
  }
}
