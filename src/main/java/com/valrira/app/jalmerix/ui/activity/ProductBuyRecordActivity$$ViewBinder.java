/*
 * Fills and clears the three view fields of ProductBuyRecordActivity: the record list, the back
 * button and the pull-to-refresh container. bind looks up each id as a required view, so a missing
 * one fails the whole bind. It casts the list and refresh views to their field types, and unbind
 * nulls all three.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.valrira.app.jalmerix.R;

public class ProductBuyRecordActivity$$ViewBinder<T extends com.valrira.app.jalmerix.ui.activity.ProductBuyRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_bug_record_list, "field 'rcvBuyRecordList'");
    target.rcvBuyRecordList = finder.castView(view, R.id.rcv_bug_record_list, "field 'rcvBuyRecordList'");
    view = finder.findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
    target.btnActionBack = view;
    view = finder.findRequiredView(source, R.id.swipe_layout_buy_record, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_layout_buy_record, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rcvBuyRecordList = null;
    target.btnActionBack = null;
    target.swipeRefreshLayout = null;
  }
}
