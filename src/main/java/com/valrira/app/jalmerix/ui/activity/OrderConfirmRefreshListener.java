/*
 * Turns a pull-to-refresh on OrderConfirmActivity into a "reload" event that carries no data.
 */
package com.valrira.app.jalmerix.ui.activity;

import com.valrira.app.jalmerix.refresh.RefreshListener;

import java.util.Map;

class OrderConfirmRefreshListener implements RefreshListener {
  final OrderConfirmActivity activity;

  OrderConfirmRefreshListener(OrderConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.getEventDispatcher().dispatch("reload", (Map) null);
  }
}
