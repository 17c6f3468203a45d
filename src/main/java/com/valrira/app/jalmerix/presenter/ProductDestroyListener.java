/*
 * On view_destroy, cancels whichever ProductPresenter requests are still pending: the product
 * load, the order application and the period check. Each field is null once its callback has
 * completed.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ProductDestroyListener implements EventListener {
  final ProductPresenter presenter;

  ProductDestroyListener(ProductPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onEvent(String s, Map<String, Object> map) {
    if (presenter.productRequest != null) {
      presenter.productRequest.cancel();
    }
    if (presenter.applyRequest != null) {
      presenter.applyRequest.cancel();
    }
    if (presenter.periodRequest != null) {
      presenter.periodRequest.cancel();
    }
  }
}
