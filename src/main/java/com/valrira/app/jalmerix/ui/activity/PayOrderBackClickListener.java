/*
 * Sends a back click on PayOrderActivity to its onActionBack method. The debouncing base drops a
 * repeat click that arrives before the debounce resets.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayOrderBackClickListener extends DebouncingOnClickListener {
  final PayOrderActivity$$ViewBinder binder;
  final PayOrderActivity activity;

  PayOrderBackClickListener(PayOrderActivity$$ViewBinder binder, PayOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onActionBack();
  }
}
