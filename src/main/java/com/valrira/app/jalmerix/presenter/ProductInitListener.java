/*
 * On view_init, starts the first product load for the period id passed to the ProductPresenter
 * constructor.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ProductInitListener implements EventListener {
  final ProductPresenter presenter;

  ProductInitListener(ProductPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onEvent(String s, Map<String, Object> map) {
    presenter.loadProduct();
  }
}
