/*
 * On the list view's init event, loads addresses with setId true, which records the default-first
 * order that later reloads keep.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class AddressViewInitHandler implements EventListener {
    final ShippingAddressListPresenter presenter;

    AddressViewInitHandler(ShippingAddressListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        presenter.loadAddresses(true);
    }
}
