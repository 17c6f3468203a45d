/*
 * Binds the red bag list, confirm button, use-red-bag toggle image and its container view into a
 * RedBagChooseActivity, and routes back-button clicks to onActionBack through a debouncing
 * listener. Each required lookup throws with the quoted description when an id is missing, and
 * castView checks the declared field types FrameLayout, ImageView and LinearLayout.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class RedBagChooseActivity$$ViewBinder<T extends com.valrira.app.jalmerix.ui.activity.RedBagChooseActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_red_bag_list, "field 'rcvRedBagList'");
    target.rcvRedBagList = finder.castView(view, R.id.rcv_red_bag_list, "field 'rcvRedBagList'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'okBtn'");
    target.okBtn = finder.castView(view, R.id.btn_ok, "field 'okBtn'");
    view = finder.findRequiredView(source, R.id.btn_use_red_bag, "field 'useRedBagBtn'");
    target.useRedBagBtn = finder.castView(view, R.id.btn_use_red_bag, "field 'useRedBagBtn'");
    view = finder.findRequiredView(source, R.id.view_use_red_bag, "field 'useRedBagView'");
    target.useRedBagView = finder.castView(view, R.id.view_use_red_bag, "field 'useRedBagView'");
    // The back button is not stored, so unbind clears only the four bound fields.
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onActionBack();
        }
      });
  }

  @Override public void unbind(T target) {
    target.rcvRedBagList = null;
    target.okBtn = null;
    target.useRedBagBtn = null;
    target.useRedBagView = null;
  }
}
