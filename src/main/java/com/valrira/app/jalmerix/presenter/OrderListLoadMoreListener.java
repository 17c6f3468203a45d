/*
 * Loads the page number passed in the page argument. The unboxing cast throws if the key is
 * missing or the value is not an Integer.
 */
package com.valrira.app.jalmerix.presenter;

import java.util.Map;

import com.valrira.app.jalmerix.common.EventListener;

class OrderListLoadMoreListener implements EventListener {

    final UserOrderListPresenter presenter;

    OrderListLoadMoreListener(UserOrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventKey, Map<String, Object> eventArgs) {
        int page = (int)eventArgs.get("page");
        presenter.loadPage(page);
    }

}
