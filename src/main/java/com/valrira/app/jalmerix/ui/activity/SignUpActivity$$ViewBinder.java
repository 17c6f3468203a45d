/*
 * Butter Knife's generated binder for SignUpActivity: bind resolves the phone, password and code
 * inputs, the get-code, submit and cancel buttons, and the service-terms item, assigning each to
 * the activity's fields. It also hooks a debouncing back-button listener to onActionBack. unbind
 * clears the seven field references; the back button keeps its listener because it has no field.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valrira.app.jalmerix.R;

public class SignUpActivity$$ViewBinder<T extends SignUpActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws when its id is absent, so the sign-up layout must contain every
    // id bound here.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode'");
    target.btnGetCode = finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    // btnCancel and serviceItem are declared as plain Views and are assigned without castView.
    target.btnCancel = view;
    view = finder.findRequiredView(source, R.id.view_service_item, "field 'serviceItem'");
    target.serviceItem = view;
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    // Debounced, so repeated taps in quick succession call onActionBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onActionBack();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etPhone = null;
    target.etPassword = null;
    target.etCode = null;
    target.btnGetCode = null;
    target.btnSubmit = null;
    target.btnCancel = null;
    target.serviceItem = null;
  }
}
