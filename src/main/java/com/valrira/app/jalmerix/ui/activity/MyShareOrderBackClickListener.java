/*
 * Sends a back click on MyShareOrderActivity to its onActionBack method. Because it extends
 * ButterKnife's DebouncingOnClickListener, a repeat click that arrives before the debounce resets
 * is dropped, so the back action runs once.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyShareOrderBackClickListener extends DebouncingOnClickListener {
  final MyShareOrderActivity$$ViewBinder binder;
  final MyShareOrderActivity activity;

  MyShareOrderBackClickListener(MyShareOrderActivity$$ViewBinder binder,
      MyShareOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onActionBack();
  }
}
