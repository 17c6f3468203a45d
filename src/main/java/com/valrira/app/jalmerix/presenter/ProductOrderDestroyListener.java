/*
 * Teardown listener for the order list presenter, stopping its pending page load.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ProductOrderDestroyListener implements EventListener {

    /**
     * The handle is read from this presenter when the event fires, not at construction.
     */
    final OrderListPresenter presenter;
    ProductOrderDestroyListener(OrderListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onEvent(String event, Map<String, Object> params) {
        // Cancels the pending order load when the view is destroyed.
        if (presenter.listCall != null) {
            presenter.listCall.cancel();
        }
    }
}
