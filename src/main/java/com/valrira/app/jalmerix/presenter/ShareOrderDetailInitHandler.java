/*
 * Starts the detail presenter's first page load on view init.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ShareOrderDetailInitHandler implements EventListener {

    /**
     * Lets the init event reach reloadFirstPage, which goes through loadOrders and so cancels any
     * earlier page request.
     */
    final ShareOrderDetailPresenter presenter;

    ShareOrderDetailInitHandler(ShareOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        // The first view init fetches page 1, which the callback flags as the first page.
        presenter.reloadFirstPage();
    }
}
