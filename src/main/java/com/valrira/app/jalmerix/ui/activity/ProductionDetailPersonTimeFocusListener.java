/*
 * Clamps the buy-count field on any focus change, gained or lost: values at or above
 * remainingTimes become remainingTimes, 0 becomes 1, and others stay.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class ProductionDetailPersonTimeFocusListener implements View.OnFocusChangeListener {
  final ProductionDetailActivity activity;

  ProductionDetailPersonTimeFocusListener(ProductionDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onFocusChange(View view, boolean focus) {
    int value = activity.getBuyNumber();
    // With remainingTimes 5, an entry of 8 shows 5 and an entry of 3 stays.
    if (value >= activity.remainingTimes) {
      activity.personTimeTv.setText(activity.remainingTimes + "");
    } else if (value == 0) {
      activity.personTimeTv.setText("1");
    }
  }
}
