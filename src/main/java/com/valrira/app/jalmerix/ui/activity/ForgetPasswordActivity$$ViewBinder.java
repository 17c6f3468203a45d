/*
 * Binds ForgetPasswordActivity's phone, code and new-password fields and its get-code and commit
 * buttons. It then puts ForgetPasswordBackListener on the back button. unbind clears the same five
 * fields.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_phone_num, "field 'edPhoneNum'");
    target.edPhoneNum = finder.castView(view, R.id.ed_phone_num, "field 'edPhoneNum'");
    // The code field is spelled edCoed in the activity, and the description string repeats that
    // spelling so a missing-view error names the field as written.
    view = finder.findRequiredView(source, R.id.ed_code, "field 'edCoed'");
    target.edCoed = finder.castView(view, R.id.ed_code, "field 'edCoed'");
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode'");
    target.btnGetCode = finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'");
    view = finder.findRequiredView(source, R.id.ed_new_password, "field 'edNewPassword'");
    target.edNewPassword = finder.castView(view, R.id.ed_new_password, "field 'edNewPassword'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    // The back view is not kept in a field. It only receives the listener, which the description
    // string ties to onActionBack.
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    view.setOnClickListener(
      new ForgetPasswordBackListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.edPhoneNum = null;
    target.edCoed = null;
    target.btnGetCode = null;
    target.edNewPassword = null;
    target.btnCommit = null;
  }
}
