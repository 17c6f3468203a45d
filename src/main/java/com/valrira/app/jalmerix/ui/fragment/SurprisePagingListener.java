/*
 * Drives the load-more footer of SurpriseFragment through its updateFooter helper. onLoadMore
 * shows the footer with the loading text, hides the no-content view and shows the footer text, and
 * only then dispatches "event_load_more" with the id under "page". onLoadFinished hides the footer
 * when more data remains, or shows the end text otherwise.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.view.View;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.common.LoadMoreListener;

import java.util.HashMap;

class SurprisePagingListener implements LoadMoreListener {
    final SurpriseFragment fragment;

    SurprisePagingListener(SurpriseFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onLoadMore(int lastId) {
        // Here the footer is updated before the event is dispatched, whereas the other paging
        // listeners dispatch first.
        fragment.updateFooter(true, fragment.getResources().getString(R.string.loading_tip));

        fragment.noContentView.setVisibility(View.GONE);
        fragment.footerText.setVisibility(View.VISIBLE);

        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("page",lastId);
        fragment.getEventDispatcher().dispatch("event_load_more", data);
    }

    @Override
    public void onLoadFinished(boolean hasMoreData) {
        // The disabled check below overrides either branch. For example, with hasMoreData true and
        // loadMoreDisabled set, the footer ends visible holding only the no-content view.
        if (hasMoreData) {
            fragment.updateFooter(false,null);
        } else {
            fragment.updateFooter(true,fragment.getResources().getString(R.string.loading_end));
        }
        // with load more disabled, show the no-content view instead of the footer text
        if(fragment.layoutManager.loadMoreDisabled){
            fragment.footerView.setVisibility(View.VISIBLE);
            fragment.footerText.setVisibility(View.GONE);
            fragment.noContentView.setVisibility(View.VISIBLE);
        }
    }
}
