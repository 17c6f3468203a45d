/*
 * When fired, cancels RechargeListPresenter's rechargeRequest if one is pending;
 * RechargeListCallback nulls the handle on completion, so a finished request is skipped.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RechargeListDestroyListener implements EventListener {

    final RechargeListPresenter presenter;

    RechargeListDestroyListener(RechargeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        if (presenter.rechargeRequest != null) {
            presenter.rechargeRequest.cancel();
        }
    }
}
