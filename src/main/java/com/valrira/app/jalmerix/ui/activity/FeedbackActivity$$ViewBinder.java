/*
 * Binds FeedbackActivity's back button into btnActionBack as a plain View, and unbind clears it.
 * No listener is attached here, since FeedbackActivity sets its own.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
    target.btnActionBack = view;
  }

  @Override public void unbind(T target) {
    target.btnActionBack = null;
  }
}
