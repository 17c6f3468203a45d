/*
 * On each load-more callback, resets the second tab's title to "已完成" (completed). The count passed
 * in is ignored.
 */
package com.valrira.app.jalmerix.ui.activity;

class BuyRecordFinishedTabListener implements com.valrira.app.jalmerix.ui.fragment.OnLoadMoreListener {
  final BuyRecordActivity activity;

  BuyRecordFinishedTabListener(BuyRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(int count) {
    activity.tabLayout.getTabAt(1).setText("已完成");
  }
}
