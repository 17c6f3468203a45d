package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Back button handler built by the red bag choose view binder. Debouncing drops rapid repeat taps
 * before doClick calls onActionBack.
 */
class RedBagChooseBackClickListener extends DebouncingOnClickListener {
  final RedBagChooseActivity$$ViewBinder binder;
  final RedBagChooseActivity activity;

  RedBagChooseBackClickListener(RedBagChooseActivity$$ViewBinder binder,
      RedBagChooseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onActionBack();
  }
}
