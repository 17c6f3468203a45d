/*
 * Opens MyPointExchangeActivity from MyPointRecordActivity when clicked, building the intent from
 * the activity's context and starting it from that same activity.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class MyPointRecordToExchangeListener implements View.OnClickListener {
  final MyPointRecordActivity activity;

  MyPointRecordToExchangeListener(MyPointRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity.getContext(), MyPointExchangeActivity.class);
    activity.startActivity(intent);
  }
}
