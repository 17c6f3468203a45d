/*
 * Cancels RechargeRecordPresenter's in-flight rechargeRequest when fired; a null handle, as left
 * after RechargeRecordCallback completes, means nothing runs.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RechargeDestroyListener implements EventListener {

    final RechargeRecordPresenter presenter;

    RechargeDestroyListener(RechargeRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        if (presenter.rechargeRequest != null) {
            presenter.rechargeRequest.cancel();
        }
    }
}
