/*
 * Keeps the person-time input and the total-cost text consistent after each edit. Values above
 * timesLeft are clamped, and the total shows the entered text followed by the coin name.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.umeng.analytics.MobclickAgent;
import com.valrira.app.jalmerix.R;

class OrderConfirmPersonTimeWatcher implements TextWatcher {
  final OrderConfirmActivity activity;

  OrderConfirmPersonTimeWatcher(OrderConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable editable) {
    if (activity.getPersonTimeInput() > activity.timesLeft) {
      // Calling setText here runs this watcher again. On that second pass the input equals
      // timesLeft, so the else branch runs and the clamping does not repeat.
      activity.editTvPersonTime.setText(activity.timesLeft + "");
      activity.allValueTv.setText(activity.timesLeft + activity.getString(R.string.coin_name));
    } else {
      // The raw editable text is used, so the total shows exactly what the user typed. For
      // example, "3" shows as 3 plus the coin name.
      activity.allValueTv.setText(editable.toString() + activity.getString(R.string.coin_name));
    }

    // The loaded flag lets the MobclickAgent.onEvent call run only while loaded is still false.
    if (!activity.loaded) {
      activity.loaded = true;
      MobclickAgent.onEvent(activity.getContext(), "order_confirm_ui_person_time_click");
    }
  }
}
