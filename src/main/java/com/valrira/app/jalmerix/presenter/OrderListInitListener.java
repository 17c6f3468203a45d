/*
 * When its event fires, loads the first page of the order list through the presenter. The event
 * key and arguments are not read.
 */
package com.valrira.app.jalmerix.presenter;

import java.util.Map;

import com.valrira.app.jalmerix.common.EventListener;

class OrderListInitListener implements EventListener {

    final UserOrderListPresenter presenter;

    OrderListInitListener(UserOrderListPresenter presenter1) {
        this.presenter = presenter1;
    }

    @Override
    public void onEvent(String eventKey, Map<String, Object> eventArgs) {
        presenter.loadPage(1);
    }

}
