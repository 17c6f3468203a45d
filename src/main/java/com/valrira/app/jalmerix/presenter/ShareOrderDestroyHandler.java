/*
 * On view_destroy, cancels the ProductShareOrderPresenter's pending share-order list request.
 * ShareOrderListCallback nulls the handle on completion, so a null handle means none is pending.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ShareOrderDestroyHandler implements EventListener {
    final ProductShareOrderPresenter presenter;

    ShareOrderDestroyHandler(ProductShareOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        if (this.presenter.shareOrderRequest != null) {
            this.presenter.shareOrderRequest.cancel();
        }
    }
}
