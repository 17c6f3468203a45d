/*
 * Looks up SettingActivity's back button, about and feedback items, sign-out button and update
 * view as plain Views, and the version label as a TextView. It sets no listeners; the activity
 * attaches them in onCreate after binding. unbind nulls all six fields.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
    target.btnActionBack = view;
    view = finder.findRequiredView(source, R.id.setting_item_about, "field 'itemAbout'");
    target.itemAbout = view;
    view = finder.findRequiredView(source, R.id.setting_item_feedback, "field 'itemFeedback'");
    target.itemFeedback = view;
    view = finder.findRequiredView(source, R.id.btn_sign_out, "field 'btnSignOut'");
    target.btnSignOut = view;
    view = finder.findRequiredView(source, R.id.view_check_update, "field 'checkUpdate'");
    target.checkUpdate = view;
    // castView fails with the quoted description if tv_version is not a TextView.
    target.versionTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_version, "field 'versionTv'"), R.id.tv_version, "field 'versionTv'");
  }

  @Override public void unbind(T target) {
    target.btnActionBack = null;
    target.itemAbout = null;
    target.itemFeedback = null;
    target.btnSignOut = null;
    target.checkUpdate = null;
    target.versionTv = null;
  }
}
