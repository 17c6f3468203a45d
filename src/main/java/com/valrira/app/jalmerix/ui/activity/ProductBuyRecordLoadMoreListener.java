/*
 * Drives paging for the buy-record list. onLoadMore dispatches "event_load_more" with the page
 * number and then switches the activity's footer to its loading text. onLoadFinished later sets
 * the same footer, text and no-content views from the load result.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.common.LoadMoreListener;

import java.util.HashMap;
import java.util.Map;

class ProductBuyRecordLoadMoreListener implements LoadMoreListener {
  final ProductBuyRecordActivity activity;

  ProductBuyRecordLoadMoreListener(ProductBuyRecordActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoadMore(int page) {
    Map<String, Object> params = new HashMap<>();
    // The int page is boxed to an Integer under the "page" key.
    params.put("page", page);
    activity.getEventDispatcher().dispatch("event_load_more", params);

    activity.footerView.setVisibility(View.VISIBLE);
    activity.noContentView.setVisibility(View.GONE);
    // onLoadFinished hides loadMoreTv when loading is disabled, so it must be made visible again
    // here before its text is set.
    activity.loadMoreTv.setVisibility(View.VISIBLE);
    activity.loadMoreTv.setText(R.string.loading_tip);
  }

  /**
   * True hides the footer and false shows the end tip. loadMoreDisabled is checked afterwards and
   * overrides both, showing the no-content view instead of the text.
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
