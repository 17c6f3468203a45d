/*
 * Keeps the PhotoViewActivity page indicator in step with its ViewPager by marking the selected
 * page index as active.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.support.v4.view.ViewPager;

class PhotoViewPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
  final PhotoViewActivity activity;

  PhotoViewPageChangeListener(PhotoViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    activity.indicator.setActiveItem(position);
  }
}
