/*
 * Sends a back click on OrderDetailActivity to its onActionBack method. The debouncing base drops
 * a repeat click that arrives before the debounce resets.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailBackClickListener extends DebouncingOnClickListener {
  final OrderDetailActivity$$ViewBinder binder;
  final OrderDetailActivity activity;

  OrderDetailBackClickListener(OrderDetailActivity$$ViewBinder binder,
      OrderDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onActionBack();
  }
}
