/*
 * Pull-to-refresh hook for the buy-record screen: each refresh dispatches "event_reload" with no
 * parameters, leaving the reload itself to the activity's event handler.
 */
package com.valrira.app.jalmerix.ui.activity;

import com.valrira.app.jalmerix.refresh.RefreshListener;

import java.util.Map;

class ProductBuyRecordRefreshListener implements RefreshListener {
  final ProductBuyRecordActivity activity;

  ProductBuyRecordRefreshListener(ProductBuyRecordActivity activity) {
    this.activity = activity;
  }

  @Override public void onRefresh() {
    activity.getEventDispatcher().dispatch("event_reload", (Map) null);
  }
}
