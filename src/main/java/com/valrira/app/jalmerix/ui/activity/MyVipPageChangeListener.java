/*
 * Keeps the MyVipActivity page indicator in step with its ViewPager by marking the newly selected
 * page index as active.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.support.v4.view.ViewPager;

class MyVipPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
  final MyVipActivity activity;

  MyVipPageChangeListener(MyVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    activity.indicator.setActiveItem(position);
  }
}
