/*
 * Drives the load-more footer of the HomeFragment product list. onLoadMore dispatches
 * "event_load_more" with the id under "page" and shows the footer with the loading text.
 * onLoadFinished hides the footer or shows the end text, then checks productLayoutManager's
 * loadMoreDisabled flag, which replaces the footer text with the no-content view.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.view.View;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.common.LoadMoreListener;

import java.util.HashMap;

class HomePagingListener implements LoadMoreListener {
    final HomeFragment fragment;

    HomePagingListener(HomeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onLoadMore(int lastId) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("page",lastId);

        fragment.getEventDispatcher().dispatch("event_load_more", data);

        // Only here are the no-content view hidden and the footer text shown again, so an empty
        // state set below persists until the next load request.
        fragment.noContentView.setVisibility(View.GONE);
        fragment.footerTextView.setVisibility(View.VISIBLE);
        fragment.footerView.setVisibility(View.VISIBLE);
        fragment.footerTextView.setText(R.string.loading_tip);
    }

    @Override
    public void onLoadFinished(boolean hasMoreData) {
        // Because the disabled check comes last, it wins. For example, hasMoreData true hides the
        // footer, but if loadMoreDisabled is set the footer is made visible again with only the
        // no-content view.
        if (hasMoreData) {
            fragment.footerView.setVisibility(View.GONE);
        } else {
            fragment.footerTextView.setText(R.string.loading_end);
            fragment.footerView.setVisibility(View.VISIBLE);
        }

        // with load more disabled, show the no-content view instead of the footer text
        if(fragment.productLayoutManager.loadMoreDisabled){
            fragment.footerView.setVisibility(View.VISIBLE);
            fragment.footerTextView.setVisibility(View.GONE);
            fragment.noContentView.setVisibility(View.VISIBLE);
        }
    }
}
