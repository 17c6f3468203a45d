/*
 * Routes a debounced back click on the product purchase result screen to onActionBack. The
 * viewBinder is stored next to the activity, but doClick reads only the activity.
 */
package com.valrira.app.jalmerix.ui.activity;

class BuyProductResultBackListener extends butterknife.internal.DebouncingOnClickListener {
  final BuyProductResultActivity$$ViewBinder viewBinder;
  final BuyProductResultActivity activity;

  BuyProductResultBackListener(BuyProductResultActivity$$ViewBinder viewBinder,
      BuyProductResultActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onActionBack();
  }
}
