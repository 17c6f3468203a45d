package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Back button handler built by the recharge record view binder. Debouncing drops rapid repeat taps
 * before doClick calls onActionBack.
 */
class RechargeRecordBackClickListener extends DebouncingOnClickListener {
  final RechargeRecordActivity$$ViewBinder binder;
  final RechargeRecordActivity activity;

  RechargeRecordBackClickListener(RechargeRecordActivity$$ViewBinder binder,
      RechargeRecordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onActionBack();
  }
}
