/*
 * Butter Knife's generated binder for SignInActivity: ButterKnife.bind(activity) locates this
 * class and calls bind, which looks up each required view by id and assigns it to the activity's
 * package-visible fields. It also attaches a debouncing click listener to the back button that
 * forwards to onActionBack. unbind nulls only the field references. The back button has no field,
 * so unbind has nothing to clear for it.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valrira.app.jalmerix.R;

public class SignInActivity$$ViewBinder<T extends SignInActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, so each of these ids
    // must exist in the sign-in layout.
    view = finder.findRequiredView(source, R.id.btn_sign_up, "field 'btnSignUp'");
    // The field is declared as a plain View, so no cast is needed, unlike the typed fields below.
    target.btnSignUp = view;
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword'");
    target.tvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'");
    view = finder.findRequiredView(source, R.id.image_wechat_login, "field 'weChatLogin'");
    target.weChatLogin = finder.castView(view, R.id.image_wechat_login, "field 'weChatLogin'");
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap closes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onActionBack();
      }
    });
  }

  @Override public void unbind(T target) {
    target.btnSignUp = null;
    target.btnSubmit = null;
    target.etPhone = null;
    target.etPassword = null;
    target.tvForgetPassword = null;
    target.weChatLogin = null;
  }
}
