/*
 * When its event fires, cancels the request the order-list presenter still holds. A null request
 * means nothing is pending, so it is skipped.
 */
package com.valrira.app.jalmerix.presenter;

import java.util.Map;

import com.valrira.app.jalmerix.common.EventListener;

class OrderListDestroyListener implements EventListener {

    final UserOrderListPresenter presenter;

    OrderListDestroyListener(UserOrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventKey, Map<String, Object> eventArgs) {
        if (presenter.request != null)
            presenter.request.cancel();
    }

}
