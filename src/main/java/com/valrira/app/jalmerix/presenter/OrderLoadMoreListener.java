/*
 * Loads the page number carried by a load-more event. params must hold an Integer under page, or
 * the unboxing cast throws.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class OrderLoadMoreListener implements EventListener {
    final OrderListPresenter presenter;
    OrderLoadMoreListener(OrderListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onEvent(String event, Map<String, Object> params) {
        presenter.loadOrders((int) params.get("page"));
    }
}
