/*
 * Reloads from the first page whenever its event fires. The event key and arguments are not read.
 */
package com.valrira.app.jalmerix.presenter;

import java.util.Map;

import com.valrira.app.jalmerix.common.EventListener;

class OrderListReloadListener implements EventListener {

    final UserOrderListPresenter presenter;

    OrderListReloadListener(UserOrderListPresenter presenter1) {
        presenter = presenter1;
    }

    @Override
    public void onEvent(String eventKey, Map<String, Object> eventArgs) {
        presenter.loadPage(1);
    }

}
