/*
 * Fills the win-record list and back button fields of ProductWinRecordActivity, failing the bind
 * if either id is missing, and unbind nulls both. Only the list needs castView, since the back
 * button field is a plain View.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.valrira.app.jalmerix.R;

public class ProductWinRecordActivity$$ViewBinder<T extends com.valrira.app.jalmerix.ui.activity.ProductWinRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_win_record_list, "field 'rcvWinRecordList'");
    target.rcvWinRecordList = finder.castView(view, R.id.rcv_win_record_list, "field 'rcvWinRecordList'");
    view = finder.findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
    target.btnActionBack = view;
  }

  @Override public void unbind(T target) {
    target.rcvWinRecordList = null;
    target.btnActionBack = null;
  }
}
