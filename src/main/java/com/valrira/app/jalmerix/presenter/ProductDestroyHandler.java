package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

/**
 * Cancels every request the detail presenter may have in flight when the view is destroyed.
 */
class ProductDestroyHandler implements EventListener {
    final ProductDetailPresenter presenter;

    ProductDestroyHandler(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        if (this.presenter.productRequest != null) {
            this.presenter.productRequest.cancel();
        }
        if (this.presenter.imageRequest != null) {
            this.presenter.imageRequest.cancel();
        }
        // productIdRequest is tracked separately, so it needs its own cancel.
        if (this.presenter.productIdRequest != null) {
            this.presenter.productIdRequest.cancel();
        }
    }
}
