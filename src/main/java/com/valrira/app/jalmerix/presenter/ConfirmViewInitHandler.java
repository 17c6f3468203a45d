/*
 * On the view's init event, asks the presenter to initialise, which loads and shows either the
 * order's address or the stored default.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ConfirmViewInitHandler implements EventListener {

    final ConfirmAddressPresenter presenter;

    ConfirmViewInitHandler(ConfirmAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        presenter.initView();
    }
}
