/*
 * Turns the view's load-more event into a page load on the detail presenter.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ShareOrderDetailLoadMoreHandler implements EventListener {

    final ShareOrderDetailPresenter presenter;

    ShareOrderDetailLoadMoreHandler(ShareOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        // The view supplies the page number. An Integer must be under "page", or unboxing throws.
        int page = (int) params.get("page");
        // loadOrders cancels whatever page request is pending, so rapid load-more events keep only
        // the last one.
        presenter.loadOrders(page);
    }
}
