/*
 * On get_last_product, reads the "productId" entry from the event args and looks it up through
 * ProductDetailPresenter.loadProductById.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class LastProductHandler implements EventListener {
    final ProductDetailPresenter presenter;

    LastProductHandler(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        // If the key is missing, null is passed on to the lookup.
        this.presenter.loadProductById((String) args.get("productId"));
    }
}
