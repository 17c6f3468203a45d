/*
 * On view_active, refetches the product for the presenter's current periodId.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ProductActiveListener implements EventListener {
  final ProductPresenter presenter;

  ProductActiveListener(ProductPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onEvent(String s, Map<String, Object> map) {
    presenter.loadProduct();
  }
}
