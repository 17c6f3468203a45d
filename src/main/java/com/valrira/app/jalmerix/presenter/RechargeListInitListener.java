/*
 * On its event, requests page 1 of recharge records from RechargeListPresenter.loadPage, which
 * first cancels any request still running.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RechargeListInitListener implements EventListener {

    final RechargeListPresenter presenter;

    RechargeListInitListener(RechargeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        presenter.loadPage(1);
    }
}
