/*
 * Drives the load-more footer of a BuyRecordListFragment. onLoadMore sends a "loadMore" event
 * through the fragment's dispatcher, with the requested id stored under "page", and shows the
 * footer with the loading text. onLoadFinished then shows the end text or hides the footer, and a
 * disabled layout manager swaps the footer over to the no-content view.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.view.View;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.common.LoadMoreListener;

import java.util.HashMap;

class BuyRecordPagingListener implements LoadMoreListener {
    final BuyRecordListFragment fragment;

    BuyRecordPagingListener(BuyRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int lastId) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("page", lastId);
        fragment.getEventDispatcher().dispatch("loadMore", data);

        fragment.footerView.setVisibility(View.VISIBLE);
        // Only this method hides the no-content view and shows the footer text again, so a
        // no-content state set in onLoadFinished lasts until the next load request.
        fragment.noContentView.setVisibility(View.GONE);
        fragment.footerTextView.setVisibility(View.VISIBLE);
        fragment.footerTextView.setText(R.string.loading_tip);
    }

    @Override
    public void onLoadFinished(boolean hasMoreData) {
        // The disabled check runs after this branch and overrides it. For example, hasMoreData
        // true hides the footer here, but with loadMoreDisabled set the footer reappears holding
        // only the no-content view.
        if (hasMoreData) {
            fragment.footerView.setVisibility(View.GONE);
        } else {
            fragment.footerView.setVisibility(View.VISIBLE);
            fragment.footerTextView.setText(R.string.loading_end);
        }

        // with load more disabled, show the no-content view instead of the footer text
        if(fragment.layoutManager.loadMoreDisabled){
            fragment.footerView.setVisibility(View.VISIBLE);
            fragment.footerTextView.setVisibility(View.GONE);
            fragment.noContentView.setVisibility(View.VISIBLE);
        }
    }
}
