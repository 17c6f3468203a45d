/*
 * Keeps the order id given at construction and passes it to loadOrder when the view_init event
 * fires.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class OrderInitListener implements EventListener {
  final OrderDetailPresenter owner;
  final String orderId;

  OrderInitListener(OrderDetailPresenter owner, String orderId) {
    this.owner = owner;
    this.orderId = orderId;
  }

  @Override public void onEvent(String s, Map<String, Object> map) {
    owner.loadOrder(orderId);
  }
}
