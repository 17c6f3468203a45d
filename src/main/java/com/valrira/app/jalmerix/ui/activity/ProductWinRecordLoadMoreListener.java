/*
 * Drives paging for the win-record list. onLoadMore dispatches "event_load_more" with the page and
 * then shows the footer's loading text. onLoadFinished sets the same footer, text and no-content
 * views from the load result.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.common.LoadMoreListener;

import java.util.HashMap;
import java.util.Map;

class ProductWinRecordLoadMoreListener implements LoadMoreListener {
  final ProductWinRecordActivity activity;

  ProductWinRecordLoadMoreListener(ProductWinRecordActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoadMore(int page) {
    Map<String, Object> params = new HashMap<>();
    // The int page is boxed to an Integer under the "page" key.
    params.put("page", page);
    activity.getEventDispatcher().dispatch("event_load_more", params);

    activity.noContentView.setVisibility(View.GONE);
    // A disabled-load finish hides loadMoreTv, so it is made visible again before the loading text
    // is set.
    activity.loadMoreTv.setVisibility(View.VISIBLE);
    activity.footerView.setVisibility(View.VISIBLE);
    activity.loadMoreTv.setText(R.string.loading_tip);
  }

  /**
   * True hides the footer and false shows the end tip; loadMoreDisabled, checked afterwards, overrides
   * both with the no-content view.
   */
  @Override public void onLoadFinished(boolean hasMoreData) {
    if (hasMoreData) activity.footerView.setVisibility(View.GONE);else {
      activity.footerView.setVisibility(View.VISIBLE);
      activity.loadMoreTv.setText(R.string.loading_end);
    }
    if (activity.layoutManager.loadMoreDisabled) {
      activity.footerView.setVisibility(View.VISIBLE);
      activity.loadMoreTv.setVisibility(View.GONE);
      activity.noContentView.setVisibility(View.VISIBLE);
    }
  }
}
