/*
 * Opens HowToUsePointActivity from MyPointRecordActivity when clicked, building the intent from
 * the activity's context and starting it from that same activity.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class MyPointRecordHowToUseListener implements View.OnClickListener {
  final MyPointRecordActivity activity;

  MyPointRecordHowToUseListener(MyPointRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity.getContext(), HowToUsePointActivity.class);
    activity.startActivity(intent);
  }
}
