/*
 * Starts the province load when the view reports "view_init"; the event name and parameters are
 * ignored.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class AddressInitListener implements EventListener {
    AddressInitListener(AddressSelectPresenter presenter) {
        this.presenter = presenter;
    }

    final AddressSelectPresenter presenter;

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        presenter.loadProvinces();
    }
}
