/*
 * Connects paging on MyShareOrderActivity to the footer view. Each page request is dispatched as a
 * "load_more" event and the footer shows a loading tip. When loading ends, the footer is hidden or
 * shows an end message, and the no-content view replaces the text whenever the layout manager has
 * turned load-more off.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.common.LoadMoreListener;

import java.util.HashMap;

class MyShareOrderLoadMoreListener implements LoadMoreListener {
  final MyShareOrderActivity activity;

  MyShareOrderLoadMoreListener(MyShareOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(int page) {
    HashMap<String, Object> data = new HashMap<>();
    data.put("page", page);
    activity.getEventDispatcher().dispatch("load_more", data);

    // The footer is shown with the loading text while the dispatched request is pending, and the
    // no-content view is hidden so the two never overlap.
    activity.footerView.setVisibility(View.VISIBLE);
    activity.noContentView.setVisibility(View.GONE);
    activity.footerTextView.setVisibility(View.VISIBLE);
    activity.footerTextView.setText(R.string.loading_tip);
  }

  @Override
  public void onLoadFinished(boolean hasMore) {
    if (hasMore) {
      activity.footerView.setVisibility(View.GONE);
    } else {
      activity.footerView.setVisibility(View.VISIBLE);
      activity.footerTextView.setText(R.string.loading_end);
    }

    // This check runs last, so a disabled load-more always wins. Even after a hasMore result hid
    // the footer, the footer is shown again with the no-content view instead of the text.
    if (activity.layoutManager.loadMoreDisabled) {
      activity.footerView.setVisibility(View.VISIBLE);
      activity.footerTextView.setVisibility(View.GONE);
      activity.noContentView.setVisibility(View.VISIBLE);
    }
  }
}
