/*
 * Turns a pull-to-refresh into a reload event on MyPointExchangeActivity's dispatcher, with a null
 * parameter map.
 */
package com.valrira.app.jalmerix.ui.activity;

import com.valrira.app.jalmerix.refresh.RefreshListener;

import java.util.Map;

class PointExchangeRefreshListener implements RefreshListener{
    final MyPointExchangeActivity activity;

    PointExchangeRefreshListener(MyPointExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Casting null to Map selects the dispatch overload that takes a parameter map.
        activity.getEventDispatcher().dispatch("reload", (Map) null);
    }
}
