/*
 * On each load-more callback, resets the first tab's title to "进行中" (in progress). The count
 * passed in is ignored.
 */
package com.valrira.app.jalmerix.ui.activity;

class BuyRecordOngoingTabListener implements com.valrira.app.jalmerix.ui.fragment.OnLoadMoreListener {
  final BuyRecordActivity activity;

  BuyRecordOngoingTabListener(BuyRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(int count) {
    activity.tabLayout.getTabAt(0).setText("进行中");
  }
}
