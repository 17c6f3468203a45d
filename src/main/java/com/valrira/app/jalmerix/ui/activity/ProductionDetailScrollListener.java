/*
 * Scroll callback for the production detail's scrollable layout that records in
 * activity.initialized whether the layout's a() holds. When that state ends, it resets the other
 * pager page's list to its top. After each call, swipe refresh is enabled only while the layout's
 * b() returns true.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.cpoopc.scrollablelayoutlib.b_2;
import com.cpoopc.scrollablelayoutlib.d_2;

class ProductionDetailScrollListener implements d_2 {
  final ProductionDetailActivity activity;

  ProductionDetailScrollListener(ProductionDetailActivity activity) {
    this.activity = activity;
  }

  @SuppressWarnings("ConstantConditions") @Override public void a(int currentY, int maxY) {
    if (activity.scrollableLayout.a()) {
      activity.initialized = true;
    } else {
      int pos = activity.viewPagerRcv.getCurrentItem();
      // On leaving that state, the list of the page not shown is moved back to its top
      if (activity.initialized) {
        FragmentPagerAdapter adapter =
            (FragmentPagerAdapter) activity.viewPagerRcv.getAdapter();
        // With page 0 shown, page 1's view is reset as a RecyclerView; with page 1 shown, page 0's
        // is reset as a ListView. Any other position resets nothing.
        if (pos == 0) {
          b_2 view = (b_2) adapter.getItem(1);
          ((RecyclerView) view.a()).scrollToPosition(0);
        } else if (pos == 1) {
          b_2 view = (b_2) adapter.getItem(0);
          ((ListView) view.a()).setSelection(0);
        }
      }
      // Cleared on every pass outside that state, so the reset runs once per exit rather than on
      // every scroll.
      activity.initialized = false;
    }
    activity.swipeRefreshLayout.setEnabled(activity.scrollableLayout.b());
  }
}
