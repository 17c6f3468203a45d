/*
 * Cancels PhoneChargePresenter's charge-info request on view_destroy, if one is pending.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ChargeDestroyListener implements EventListener {

    final PhoneChargePresenter presenter;
    ChargeDestroyListener(PhoneChargePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onEvent(String event, Map<String, Object> params) {
        if (presenter.chargeInfoCall != null) {
            presenter.chargeInfoCall.cancel();
        }
    }
}
