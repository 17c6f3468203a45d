/*
 * Drives the load-more footer of UserWinRecordFragment. onLoadMore dispatches "event_load_more"
 * with the id under "page" and shows the footer with the loading text. onLoadFinished hides the
 * footer or shows the end text, then replaces the text with the no-content view when the
 * fragment's layout manager has load more disabled.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.view.View;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.common.LoadMoreListener;

import java.util.HashMap;

class UserWinRecordPagingListener implements LoadMoreListener{
    final UserWinRecordFragment fragment;

    UserWinRecordPagingListener(UserWinRecordFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onLoadMore(int lastId) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("page",lastId);
        fragment.getEventDispatcher().dispatch("event_load_more", data);

        // The no-content view is hidden and the footer text restored only in this method, so an
        // empty state set below lasts until the next request.
        fragment.noContentView.setVisibility(View.GONE);
        fragment.footerText.setVisibility(View.VISIBLE);
        fragment.footerView.setVisibility(View.VISIBLE);
        fragment.footerText.setText(R.string.loading_tip);
    }

    @Override
    public void onLoadFinished(boolean hasMoreData) {
        // Because the disabled check comes last, it wins over this branch. For example,
        // hasMoreData true hides the footer, but loadMoreDisabled makes it visible again with only
        // the no-content view.
        if (hasMoreData) {
            fragment.footerView.setVisibility(View.GONE);
        } else {
            fragment.footerView.setVisibility(View.VISIBLE);
            fragment.footerText.setText(R.string.loading_end);
        }
        // with load more disabled, show the no-content view instead of the footer text
        if (fragment.layoutManager.loadMoreDisabled) {
            fragment.footerView.setVisibility(View.VISIBLE);
            fragment.footerText.setVisibility(View.GONE);
            fragment.noContentView.setVisibility(View.VISIBLE);
        }
    }
}
