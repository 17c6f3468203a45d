/*
 * Paging for the recharge record list. onLoadMore shows the loading tip through showFooter, hides
 * the no-content view and dispatches "load_more" with the page. onLoadFinished then picks the
 * footer state.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.common.LoadMoreListener;

import java.util.HashMap;
import java.util.Map;

class RechargeRecordLoadMoreListener implements LoadMoreListener {
  final RechargeRecordActivity activity;

  RechargeRecordLoadMoreListener(RechargeRecordActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoadMore(int page) {
    activity.showFooter(true, activity.getResources().getString(R.string.loading_tip));
    Map<String, Object> params = new HashMap<>();
    params.put("page", page);
    activity.noContentView.setVisibility(View.GONE);
    // A disabled-load finish hides footerText, so it is shown again before the request.
    activity.footerText.setVisibility(View.VISIBLE);

    // Dispatching last keeps a synchronous finish from being overwritten by the loading views.
    activity.getEventDispatcher().dispatch("load_more", params);
  }

  /**
   * True hides the footer message and false shows the end tip; loadMoreDisabled then overrides both,
   * showing the no-content view.
   */
  @Override public void onLoadFinished(boolean hasMoreData) {
    if (hasMoreData) activity.showFooter(false, null);else {
      activity.showFooter(true, activity.getResources().getString(R.string.loading_end));
    }
    if (activity.layoutManager.loadMoreDisabled) {
      activity.footerView.setVisibility(View.VISIBLE);
      activity.footerText.setVisibility(View.GONE);
      activity.noContentView.setVisibility(View.VISIBLE);
    }
  }
}
