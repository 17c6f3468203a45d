/*
 * Finds the back button, exchange button, point text, record list and how-to-use view in the given
 * source and assigns them to MyPointRecordActivity's bound fields; unbind sets all five fields
 * back to null.
 */
package com.valrira.app.jalmerix.ui.activity;

import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

public class MyPointRecordActivity$$ViewBinder<T extends MyPointRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // btnActionBack and howToUseView are typed as plain View, so they are assigned straight from
    // findRequiredView without castView.
    target.btnActionBack = finder.findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
    target.myExchangeButton = finder.castView(finder.findRequiredView(source, R.id.exchange_button, "field 'myExchangeButton'"), R.id.exchange_button, "field 'myExchangeButton'");
    target.myPointTextView = finder.castView(finder.findRequiredView(source, R.id.my_point, "field 'myPointTextView'"), R.id.my_point, "field 'myPointTextView'");
    // castView converts the found view to the field's RecyclerView type and fails with the field
    // name in its message if the types do not match.
    target.rcvPointRecord = finder.castView(finder.findRequiredView(source, R.id.my_point_record, "field 'rcvPointRecord'"), R.id.my_point_record, "field 'rcvPointRecord'");
    target.howToUseView = finder.findRequiredView(source, R.id.how_to_use, "field 'howToUseView'");
  }

  @Override public void unbind(T target) {
    target.btnActionBack = null;
    target.myExchangeButton = null;
    target.myPointTextView = null;
    target.rcvPointRecord = null;
    target.howToUseView = null;
  }
}
