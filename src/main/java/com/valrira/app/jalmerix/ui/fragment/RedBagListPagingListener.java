/*
 * Drives the load-more footer of RedBagListFragment. onLoadMore dispatches "loadMore" with the id
 * under "page" and shows the footer with the loading text. onLoadFinished hides the footer or
 * shows the end text, then swaps the text for the no-content view when the fragment's layout
 * manager has load more disabled.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.view.View;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.common.LoadMoreListener;

import java.util.HashMap;

class RedBagListPagingListener implements LoadMoreListener {
    final RedBagListFragment fragment;

    RedBagListPagingListener(RedBagListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int lastId) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("page", lastId);
        fragment.getEventDispatcher().dispatch("loadMore", data);

        fragment.footerView.setVisibility(View.VISIBLE);
        // Only this method hides the no-content view and shows the footer text again, so an empty
        // state set in onLoadFinished persists until the next request.
        fragment.noContentView.setVisibility(View.GONE);
        fragment.footerText.setVisibility(View.VISIBLE);
        fragment.footerText.setText(R.string.loading_tip);
    }

    @Override
    public void onLoadFinished(boolean hasMoreData) {
        // The disabled check comes after this branch and takes precedence. For example,
        // hasMoreData true hides the footer, yet loadMoreDisabled brings it back holding only the
        // no-content view.
        if (hasMoreData) {
            fragment.footerView.setVisibility(View.GONE);
        } else {
            fragment.footerView.setVisibility(View.VISIBLE);
            fragment.footerText.setText(R.string.loading_end);
        }

        // with load more disabled, show the no-content view instead of the footer text
        if(fragment.layoutManager.loadMoreDisabled){
            fragment.footerView.setVisibility(View.VISIBLE);
            fragment.footerText.setVisibility(View.GONE);
            fragment.noContentView.setVisibility(View.VISIBLE);
        }
    }
}
