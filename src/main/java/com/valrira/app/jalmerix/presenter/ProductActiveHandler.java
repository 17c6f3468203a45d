/*
 * On view_active, reloads through ProductDetailPresenter.reload, which cancels any pending product
 * fetch and starts a new one.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ProductActiveHandler implements EventListener {
    final ProductDetailPresenter presenter;

    ProductActiveHandler(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        this.presenter.reload();
    }
}
