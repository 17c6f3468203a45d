/*
 * On each page change, hands the fragment at that position, cast to b_2, to the scrollable layout
 * helper's a. The fragment list must therefore line up with pager positions.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.support.v4.view.ViewPager;

import com.cpoopc.scrollablelayoutlib.b_2;

import java.util.List;

class ProductionDetailPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
  final ProductionDetailActivity activity;
  final List fragments;

  ProductionDetailPageChangeListener(ProductionDetailActivity activity, List fragments) {
    this.activity = activity;
    this.fragments = fragments;
  }

  @Override public void onPageSelected(int position) {
    activity.scrollableLayout.getHelper().a((b_2) fragments.get(position));
  }
}
