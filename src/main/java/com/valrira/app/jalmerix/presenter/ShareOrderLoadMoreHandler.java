/*
 * Passes the event's "page" argument to ProductShareOrderPresenter.loadShareOrders.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ShareOrderLoadMoreHandler implements EventListener {
    final ProductShareOrderPresenter presenter;

    ShareOrderLoadMoreHandler(ProductShareOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        // The value must be an Integer; if the key is missing, intValue throws
        // NullPointerException.
        this.presenter.loadShareOrders(((Integer) args.get("page")).intValue());
    }
}
