/*
 * On reload, refetches the product; loadProduct cancels any product request still running before
 * it starts a new one.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ProductReloadListener implements EventListener {
  final ProductPresenter presenter;

  ProductReloadListener(ProductPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onEvent(String s, Map<String, Object> map) {
    presenter.loadProduct();
  }
}
