/*
 * Binds the RechargeRecordActivity record list and hooks its back button to onActionBack with a
 * debouncing listener that drops rapid repeat clicks.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class RechargeRecordActivity$$ViewBinder<T extends com.valrira.app.jalmerix.ui.activity.RechargeRecordActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_recharge_record, "field 'rcvRechargeRecord'");
    target.rcvRechargeRecord = finder.castView(view, R.id.rcv_recharge_record, "field 'rcvRechargeRecord'");
    // No field stores the back button, so unbind only has the list to clear; the click listener
    // stays on the view.
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onActionBack();
        }
      });
  }

  @Override public void unbind(T target) {
    target.rcvRechargeRecord = null;
  }
}
