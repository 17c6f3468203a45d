/*
 * Loads red pockets for the presenter's own orderId on load_red_bag_info, ignoring the event's
 * params.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RedBagLoadListener implements EventListener {
    final OrderPayPresenter presenter;

    RedBagLoadListener(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        presenter.loadRedPocket(presenter.orderId);
    }
}
