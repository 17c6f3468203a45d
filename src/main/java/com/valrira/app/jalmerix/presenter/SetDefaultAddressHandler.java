/*
 * Reads the chosen address id from the event, which must be a Long because the cast unboxes it,
 * and asks the presenter to make that address the default.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class SetDefaultAddressHandler implements EventListener {
    final ShippingAddressListPresenter presenter;

    SetDefaultAddressHandler(ShippingAddressListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        long addressId = (long)params.get("addressId");
        presenter.setDefaultAddress(addressId);
    }
}
