/*
 * Opens RedBagChooseActivity for a result when the order has red bags. The intent passes the order
 * group, plus the current selection when one exists.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class PayOrderRedBagClickListener implements View.OnClickListener {
  final PayOrderActivity activity;

  PayOrderRedBagClickListener(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (activity.hasRedBag) {
      Intent intent = new Intent(activity, RedBagChooseActivity.class);
      intent.putExtra("orderGroupId", activity.orderGroupId);
      // The selected id is added only when redPocketId is neither null nor empty, so the chooser
      // gets no selection extra otherwise.
      if (!TextUtils.isEmpty(activity.redPocketId)) {
        intent.putExtra("selectedRedBagId", activity.redPocketId);
      }
      // The chosen red bag comes back to PayOrderActivity under request code 1.
      activity.startActivityForResult(intent, 1);
    }
  }
}
