/*
 * Drives the paging footer of the win record list. onLoadMore dispatches "event_load_more" with
 * the page number and shows a loading tip. onLoadFinished sets the footer according to whether
 * more data remains.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.common.LoadMoreListener;

import java.util.HashMap;

class WinRecordLoadMoreCallback implements LoadMoreListener {
    final WinRecordActivity activity;

    WinRecordLoadMoreCallback(WinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("page", page);
        // The empty view is hidden at the start of each load. Only onLoadFinished shows it again,
        // and only when loadMoreDisabled is set.
        activity.noContentView.setVisibility(View.GONE);
        activity.footerLoadMoreTv.setVisibility(View.VISIBLE);
        activity.getEventDispatcher().dispatch("event_load_more", data);

        // The footer and its loading tip are set after the dispatch.
        activity.loadMoreFooterView.setVisibility(View.VISIBLE);
        activity.footerLoadMoreTv.setText(R.string.loading_tip);
    }

    @Override
    public void onLoadFinished(boolean hasMoreData) {
        // When hasMoreData is true the footer hides. Otherwise it shows the end tip.
        if (hasMoreData) {
            activity.loadMoreFooterView.setVisibility(View.GONE);
        } else {
            activity.loadMoreFooterView.setVisibility(View.VISIBLE);
            activity.footerLoadMoreTv.setText(R.string.loading_end);
        }

        // When the layout manager has disabled loading, this overrides the branch above. The
        // footer stays visible with its text hidden, and the empty view is shown.
        if (activity.layoutManager.loadMoreDisabled) {
            activity.loadMoreFooterView.setVisibility(View.VISIBLE);
            activity.footerLoadMoreTv.setVisibility(View.GONE);
            activity.noContentView.setVisibility(View.VISIBLE);
        }
    }
}
