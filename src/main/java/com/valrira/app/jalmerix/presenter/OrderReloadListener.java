/*
 * Reloads the order list from page 1 on event_reload; loadOrders cancels any page request still
 * pending.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class OrderReloadListener implements EventListener {
    final OrderListPresenter presenter;
    OrderReloadListener(OrderListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onEvent(String event, Map<String, Object> params) {
        presenter.loadOrders(1);
    }
}
