/*
 * Handles the plus button for the person-time count on the order confirmation screen. It raises
 * the count by one up to timesLeft and shares the loaded flag with the minus button and the text
 * watcher, so the analytics event is sent once.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class OrderConfirmPersonTimeIncreaseListener implements View.OnClickListener {
  final OrderConfirmActivity activity;

  OrderConfirmPersonTimeIncreaseListener(OrderConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    int currentVal = activity.getPersonTimeInput();
    // At or above the limit, the count becomes exactly timesLeft. For example, 5 entered with 5
    // left stays 5, and 4 entered becomes 5.
    if (currentVal >= activity.timesLeft) {
      activity.editTvPersonTime.setText(activity.timesLeft + "");
    } else {
      activity.editTvPersonTime.setText((currentVal + 1) + "");
    }

    // The loaded flag lets the MobclickAgent.onEvent call run only while loaded is still false.
    if (!activity.loaded) {
      activity.loaded = true;
      MobclickAgent.onEvent(activity.getContext(), "order_confirm_ui_person_time_click");
    }
  }
}
