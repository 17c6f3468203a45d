/*
 * Turns a pull-to-refresh on NotificationActivity into a "reload" event on the activity's event
 * dispatcher.
 */
package com.valrira.app.jalmerix.ui.activity;

import com.valrira.app.jalmerix.refresh.RefreshListener;

import java.util.Map;

class NotificationRefreshListener implements RefreshListener {
  final NotificationActivity activity;

  NotificationRefreshListener(NotificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    // The cast gives null the static type Map, so the call binds to the dispatch form that takes a
    // Map while sending no data.
    activity.getEventDispatcher().dispatch("reload", (Map) null);
  }
}
