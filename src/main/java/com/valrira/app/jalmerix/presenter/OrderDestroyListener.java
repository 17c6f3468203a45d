/*
 * On view_destroy, cancels the order-detail request if one is still pending; OrderDetailCallback
 * nulls the field when a request completes.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class OrderDestroyListener implements EventListener {
  final OrderDetailPresenter owner;

  OrderDestroyListener(OrderDetailPresenter owner) {
    this.owner = owner;
  }

  @Override public void onEvent(String s, Map<String, Object> map) {
    if (owner.orderRequest != null) {
      owner.orderRequest.cancel();
    }
  }
}
