package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class OrderInitListener2 implements EventListener {
    final OrderListPresenter presenter;

    OrderInitListener2(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        // The first load is page 1, the same as a reload.
        presenter.loadOrders(1);
    }
}
