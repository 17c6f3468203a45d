/*
 * Sends a back click on OperateSuccessActivity to its onActionBack method. The ButterKnife
 * debouncing base drops a repeat click that arrives before the debounce resets.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OperateSuccessBackClickListener extends DebouncingOnClickListener {
  final OperateSuccessActivity$$ViewBinder binder;
  final OperateSuccessActivity activity;

  OperateSuccessBackClickListener(OperateSuccessActivity$$ViewBinder binder,
      OperateSuccessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onActionBack();
  }
}
