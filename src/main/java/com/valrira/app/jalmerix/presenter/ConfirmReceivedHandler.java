/*
 * Passes the event's "orderId" string to ConfirmAddressPresenter.confirmReceived, which replaces
 * any pending confirm-received request with a new one.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ConfirmReceivedHandler implements EventListener {

    final ConfirmAddressPresenter presenter;

    ConfirmReceivedHandler(ConfirmAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        presenter.confirmReceived((String) params.get("orderId"));
    }
}
