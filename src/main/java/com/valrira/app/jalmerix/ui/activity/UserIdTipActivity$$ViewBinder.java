/*
 * Binds UserIdTipActivity's back button with findRequiredView, so binding fails if the layout
 * lacks it. unbind has nothing to clear because no field is stored.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class UserIdTipActivity$$ViewBinder<T extends UserIdTipActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    view.setOnClickListener(new UserIdTipBackClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
