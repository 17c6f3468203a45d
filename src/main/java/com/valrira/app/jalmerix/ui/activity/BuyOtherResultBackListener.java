/*
 * Forwards a debounced back click on the purchase result screen to the activity's onActionBack.
 * The DebouncingOnClickListener base drops a repeat click that arrives before the first one has
 * been handled.
 */
package com.valrira.app.jalmerix.ui.activity;

class BuyOtherResultBackListener extends butterknife.internal.DebouncingOnClickListener {
  final BuyOtherResultActivity$$ViewBinder viewBinder;
  final BuyOtherResultActivity activity;

  BuyOtherResultBackListener(BuyOtherResultActivity$$ViewBinder viewBinder,
      BuyOtherResultActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onActionBack();
  }
}
