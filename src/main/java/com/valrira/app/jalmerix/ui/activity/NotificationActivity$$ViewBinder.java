/*
 * Finds the back button, pull-to-refresh layout and notification list in the given source and
 * stores them in NotificationActivity's bound fields; unbind sets all three fields back to null.
 */
package com.valrira.app.jalmerix.ui.activity;

import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

public class NotificationActivity$$ViewBinder<T extends NotificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.btnActionBack = finder.findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
    // castView converts the found view to PullToRefreshView, the field's declared type, and fails
    // with the field description in its message on a mismatch.
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_layout_notification, "field 'swipeRefreshLayout'"), R.id.swipe_layout_notification, "field 'swipeRefreshLayout'");
    target.rcvNotificationList = finder.castView(finder.findRequiredView(source, R.id.rcv_notification_list, "field 'rcvNotificationList'"), R.id.rcv_notification_list, "field 'rcvNotificationList'");
  }

  @Override public void unbind(T target) {
    target.btnActionBack = null;
    target.swipeRefreshLayout = null;
    target.rcvNotificationList = null;
  }
}
