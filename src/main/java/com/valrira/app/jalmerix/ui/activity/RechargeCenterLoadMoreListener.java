/*
 * Paging for the recharge center list. onLoadMore shows the loading tip through the activity's
 * showFooter, hides the no-content view and dispatches "load_more" with the page. onLoadFinished
 * then sets the footer from the result.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.common.LoadMoreListener;

import java.util.HashMap;
import java.util.Map;

class RechargeCenterLoadMoreListener implements LoadMoreListener {
  final RechargeCenterActivity activity;

  RechargeCenterLoadMoreListener(RechargeCenterActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoadMore(int page) {
    activity.showFooter(true, activity.getResources().getString(R.string.loading_tip));
    Map<String, Object> params = new HashMap<>();
    params.put("page", page);
    activity.noContentView.setVisibility(View.GONE);
    // A disabled-load finish hides loadMoreText, so it is restored before the next request.
    activity.loadMoreText.setVisibility(View.VISIBLE);
    // Dispatch comes after all view changes, so a handler that finishes loading during this call
    // is not overwritten by the loading state.
    activity.getEventDispatcher().dispatch("load_more", params);
  }

  /**
   * True hides the footer message and false shows the end tip; loadMoreDisabled, checked afterwards,
   * overrides both with the no-content view.
   */
  @Override public void onLoadFinished(boolean hasMoreData) {
    if (hasMoreData) activity.showFooter(false, null);else {
      activity.showFooter(true, activity.getResources().getString(R.string.loading_end));
    }
    if (activity.layoutManager.loadMoreDisabled) {
      activity.loadMoreFooter.setVisibility(View.VISIBLE);
      activity.loadMoreText.setVisibility(View.GONE);
      activity.noContentView.setVisibility(View.VISIBLE);
    }
  }
}
