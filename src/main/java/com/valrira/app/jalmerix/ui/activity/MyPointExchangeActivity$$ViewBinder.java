/*
 * Finds the back button, pull-to-refresh layout and product grid in the given source and stores
 * them in MyPointExchangeActivity's bound fields; unbind sets those same three fields back to
 * null.
 */
package com.valrira.app.jalmerix.ui.activity;

import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

public class MyPointExchangeActivity$$ViewBinder<T extends MyPointExchangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.btnActionBack = finder.findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
    // findRequiredView fails when the id is not in the source, and castView then converts the
    // found view to the field's declared type, using the field description in any error.
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_layout_point_exchange, "field 'swipeRefreshLayout'"), R.id.swipe_layout_point_exchange, "field 'swipeRefreshLayout'");
    target.rcvPointProduct = finder.castView(finder.findRequiredView(source, R.id.rcv_point_exchange, "field 'rcvPointProduct'"), R.id.rcv_point_exchange, "field 'rcvPointProduct'");
  }

  @Override public void unbind(T target) {
    target.btnActionBack = null;
    target.swipeRefreshLayout = null;
    target.rcvPointProduct = null;
  }
}
