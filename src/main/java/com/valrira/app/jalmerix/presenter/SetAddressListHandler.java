/*
 * On the set-address-list event, reloads addresses with setId false, keeping the order recorded at
 * init and putting new addresses first.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class SetAddressListHandler implements EventListener {
    final ShippingAddressListPresenter presenter;

    SetAddressListHandler(ShippingAddressListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        presenter.loadAddresses(false);
    }
}
