/*
 * On view_init, loads the first page of share orders. Page 1 also makes ShareOrderListCallback
 * pass true to the view.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ShareOrderInitHandler implements EventListener {
    final ProductShareOrderPresenter presenter;

    ShareOrderInitHandler(ProductShareOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        this.presenter.loadShareOrders(1);
    }
}
