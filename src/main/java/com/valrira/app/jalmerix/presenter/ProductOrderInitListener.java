/*
 * Starts the order list presenter's first load when the view initialises, ignoring the event name
 * and map.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ProductOrderInitListener implements EventListener {
    final OrderListPresenter presenter;

    ProductOrderInitListener(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        // The first load is page 1, the same as a reload.
        presenter.loadOrders(1);
    }
}
