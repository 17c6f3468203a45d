/*
 * Pull-to-refresh hook for the production detail screen. Each refresh dispatches "reload" with no
 * parameters, the same event the countdown sends when it finishes.
 */
package com.valrira.app.jalmerix.ui.activity;

import com.valrira.app.jalmerix.refresh.RefreshListener;

import java.util.Map;

class ProductionDetailReloadListener implements RefreshListener {
  final ProductionDetailActivity activity;

  ProductionDetailReloadListener(ProductionDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onRefresh() {
    activity.getEventDispatcher().dispatch("reload", (Map) null);
  }
}
