/*
 * Looks up the back button in source, failing with a message naming btnActionBack if it is
 * missing, and clears that field on unbind.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.valrira.app.jalmerix.R;

public class HowToUsePointActivity$$ViewBinder<T extends HowToUsePointActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.btnActionBack = (View) finder.findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
  }

  @Override
  public void unbind(T target) {
    target.btnActionBack = null;
  }
}
