/*
 * Sends a back click on PhoneChargeActivity to its onActionBack method. The ButterKnife debouncing
 * base drops a repeat click that arrives before the debounce resets.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneChargeBackClickListener extends DebouncingOnClickListener {
  final PhoneChargeActivity$$ViewBinder binder;
  final PhoneChargeActivity activity;

  PhoneChargeBackClickListener(PhoneChargeActivity$$ViewBinder binder,
      PhoneChargeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onActionBack();
  }
}
