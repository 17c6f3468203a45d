/*
 * On its event, loads the first page of recharge log records through
 * RechargeRecordPresenter.loadRecharge, which cancels any request already running.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RechargeInitListener implements EventListener {

    final RechargeRecordPresenter presenter;

    RechargeInitListener(RechargeRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        presenter.loadRecharge(1);
    }
}
