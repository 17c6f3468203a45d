/*
 * Forwards the page number in the event map to RechargeRecordPresenter.loadRecharge.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RechargeLoadMoreListener implements EventListener {

    final RechargeRecordPresenter presenter;

    RechargeLoadMoreListener(RechargeRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        // A missing page entry makes the Integer unboxing throw NullPointerException.
        int page = (Integer) aux.get("page");
        presenter.loadRecharge(page);
    }
}
