/*
 * Closes the purchase record screen on click by finishing the activity, with no further
 * navigation.
 */
package com.valrira.app.jalmerix.ui.activity;

class BuyRecordBackListener implements android.view.View.OnClickListener {
  final BuyRecordActivity activity;

  BuyRecordBackListener(BuyRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.finish();
  }
}
