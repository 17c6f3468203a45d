/*
 * Sends a back click on OtherUserLuckyNumActivity to its onActionBack method. The ButterKnife
 * debouncing base drops a repeat click that arrives before the debounce resets.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherUserLuckyNumBackClickListener extends DebouncingOnClickListener {
  final OtherUserLuckyNumActivity$$ViewBinder binder;
  final OtherUserLuckyNumActivity activity;

  OtherUserLuckyNumBackClickListener(OtherUserLuckyNumActivity$$ViewBinder binder,
      OtherUserLuckyNumActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onActionBack();
  }
}
