/*
 * On the buy event, passes the period id and count from the event map to applyOrder; a missing
 * "persontime" entry throws when it is unboxed to int.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ProductBuyListener implements EventListener {
  final ProductPresenter presenter;

  ProductBuyListener(ProductPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onEvent(String s, Map<String, Object> map) {
    presenter.applyOrder((String) map.get("productPeriodId"), (int)map.get("persontime"));
  }
}
