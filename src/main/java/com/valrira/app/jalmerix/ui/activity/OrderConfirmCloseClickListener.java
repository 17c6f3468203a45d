/*
 * Closes OrderConfirmActivity by finishing it when the close control is clicked.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class OrderConfirmCloseClickListener implements View.OnClickListener {
  final OrderConfirmActivity activity;

  OrderConfirmCloseClickListener(OrderConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
