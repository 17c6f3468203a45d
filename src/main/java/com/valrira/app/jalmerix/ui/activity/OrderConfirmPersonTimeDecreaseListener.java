/*
 * Handles the minus button for the person-time count on the order confirmation screen. It lowers
 * the count by one, keeps it from going below 1, pulls it back to timesLeft when it is too high,
 * and records one analytics event per screen through the shared loaded flag.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class OrderConfirmPersonTimeDecreaseListener implements View.OnClickListener {
  final OrderConfirmActivity activity;

  OrderConfirmPersonTimeDecreaseListener(OrderConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    int currentVal = activity.getPersonTimeInput();
    // A count of 1 is written back unchanged, so the floor is 1. With 3 entered and 5 left, the
    // else branch writes 2.
    if (currentVal == 1) {
      activity.editTvPersonTime.setText(currentVal + "");
    } else if (currentVal > activity.timesLeft) {
      activity.editTvPersonTime.setText(activity.timesLeft + "");
    } else {
      activity.editTvPersonTime.setText((currentVal - 1) + "");
    }

    // The loaded flag lets the MobclickAgent.onEvent call run only while loaded is still false.
    if (!activity.loaded) {
      activity.loaded = true;
      MobclickAgent.onEvent(activity.getContext(), "order_confirm_ui_person_time_click");
    }
  }
}
