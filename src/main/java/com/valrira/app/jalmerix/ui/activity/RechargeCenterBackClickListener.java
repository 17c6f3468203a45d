/*
 * Back button handler built by the recharge center view binder. Debouncing skips rapid repeat taps
 * before doClick calls onActionBack.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeCenterBackClickListener extends DebouncingOnClickListener {
  final RechargeCenterActivity$$ViewBinder binder;
  final RechargeCenterActivity activity;

  RechargeCenterBackClickListener(RechargeCenterActivity$$ViewBinder binder,
      RechargeCenterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onActionBack();
  }
}
