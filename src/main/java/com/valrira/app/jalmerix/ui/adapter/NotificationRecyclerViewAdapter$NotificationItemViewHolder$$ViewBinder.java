/*
 * Fills the icon, title, subtitle and time view fields of a notification item holder from its row
 * layout, and clears them. bind finds each id with findRequiredView, which fails with the quoted
 * field text when a view is absent, and castView casts the view to the field's type. unbind sets
 * all four fields to null.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class NotificationRecyclerViewAdapter$NotificationItemViewHolder$$ViewBinder<T extends NotificationRecyclerViewAdapter.NotificationItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notification_item_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.notification_item_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.notification_item_title, "field 'title'");
    target.title = finder.castView(view, R.id.notification_item_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.notification_item_subtitle, "field 'subtitle'");
    target.subtitle = finder.castView(view, R.id.notification_item_subtitle, "field 'subtitle'");
    view = finder.findRequiredView(source, R.id.notification_item_time, "field 'time'");
    target.time = finder.castView(view, R.id.notification_item_time, "field 'time'");
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.title = null;
    target.subtitle = null;
    target.time = null;
  }
}
