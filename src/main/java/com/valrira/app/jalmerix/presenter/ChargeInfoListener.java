/*
 * Forwards the phoneNum from a get_charge_info event to PhoneChargePresenter.requestCharge, which
 * validates it before any request. A missing entry arrives as null and fails that check.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ChargeInfoListener implements EventListener {
    final PhoneChargePresenter presenter;
    ChargeInfoListener(PhoneChargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        String phoneNum = (String) params.get("phoneNum");
        presenter.requestCharge(phoneNum);
    }
}
