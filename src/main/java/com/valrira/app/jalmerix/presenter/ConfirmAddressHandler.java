/*
 * Takes the "orderId" and "addressId" strings from the confirm event and forwards them to
 * ConfirmAddressPresenter.confirmAddress, which cancels any pending confirm request before sending
 * a new one.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ConfirmAddressHandler implements EventListener {

    final ConfirmAddressPresenter presenter;

    ConfirmAddressHandler(ConfirmAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        String orderId = (String) params.get("orderId");
        String addressId = (String) params.get("addressId");
        presenter.confirmAddress(orderId, addressId);
    }
}
