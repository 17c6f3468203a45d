/*
 * On the reload event, fetches the product again through ProductDetailPresenter.reload, the same
 * path view_active takes through ProductActiveHandler.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ProductReloadHandler implements EventListener {
    final ProductDetailPresenter presenter;

    ProductReloadHandler(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        this.presenter.reload();
    }
}
