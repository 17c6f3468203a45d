/*
 * Loads the page number carried in the event map's page entry.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RechargeListLoadMoreListener implements EventListener {

    final RechargeListPresenter presenter;

    RechargeListLoadMoreListener(RechargeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        // The entry must be present, because unboxing a missing Integer throws
        // NullPointerException.
        int page = (Integer) aux.get("page");
        presenter.loadPage(page);
    }
}
