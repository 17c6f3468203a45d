/*
 * Sends a back click on OtherUserActivity to its onActionBack method. The debouncing base drops a
 * repeat click that arrives before the debounce resets.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherUserBackClickListener extends DebouncingOnClickListener {
  final OtherUserActivity$$ViewBinder binder;
  final OtherUserActivity activity;

  OtherUserBackClickListener(OtherUserActivity$$ViewBinder binder, OtherUserActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onActionBack();
  }
}
