/*
 * Keeps the image indicator in step with the pager: each selected page position is passed straight
 * to the indicator's setActiveItem.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.support.v4.view.ViewPager;

class ProductionDetailIndicatorPageListener extends ViewPager.SimpleOnPageChangeListener {
  final ProductionDetailActivity activity;

  ProductionDetailIndicatorPageListener(ProductionDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageSelected(int position) {
    activity.indicatorProductionImages.setActiveItem(position);
  }
}
