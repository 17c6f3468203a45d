/*
 * Binds the profile settings screen. bind looks up each id as a required view. It casts the avatar
 * image and the four text fields to their types, and stores the setting rows and the sign-out
 * button as plain Views. unbind nulls those thirteen fields. The back button is not stored; bind
 * attaches a click listener to it instead.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.valrira.app.jalmerix.R;

public class ProfileSettingActivity$$ViewBinder<T extends com.valrira.app.jalmerix.ui.activity.ProfileSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.profile_setting_nickname, "field 'settingItemNickname'");
    target.settingItemNickname = view;
    view = finder.findRequiredView(source, R.id.profile_setting_phone, "field 'settingItemPhone'");
    target.settingItemPhone = view;
    view = finder.findRequiredView(source, R.id.profile_setting_shipping_address, "field 'settingItemShippingAddress'");
    target.settingItemShippingAddress = view;
    view = finder.findRequiredView(source, R.id.profile_setting_avatar, "field 'settingItemAvatar'");
    target.settingItemAvatar = view;
    view = finder.findRequiredView(source, R.id.profile_setting_weichat, "field 'settingItemWeichat'");
    target.settingItemWeichat = view;
    view = finder.findRequiredView(source, R.id.profile_setting_id, "field 'settingItemId'");
    target.settingItemId = view;
    view = finder.findRequiredView(source, R.id.btn_sign_out, "field 'btnSignOut'");
    target.btnSignOut = view;
    view = finder.findRequiredView(source, R.id.profile_setting_password, "field 'settingPassword'");
    target.settingPassword = view;
    view = finder.findRequiredView(source, R.id.tv_user_id, "field 'userIdTv'");
    target.userIdTv = finder.castView(view, R.id.tv_user_id, "field 'userIdTv'");
    view = finder.findRequiredView(source, R.id.tv_user_nickname, "field 'userNicknameTv'");
    target.userNicknameTv = finder.castView(view, R.id.tv_user_nickname, "field 'userNicknameTv'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'userPhoneTv'");
    target.userPhoneTv = finder.castView(view, R.id.tv_user_phone, "field 'userPhoneTv'");
    view = finder.findRequiredView(source, R.id.tv_user_weichat, "field 'userWechatTv'");
    target.userWechatTv = finder.castView(view, R.id.tv_user_weichat, "field 'userWechatTv'");
    // The label names the @OnClick method onActionBack rather than a field, because this view only
    // gets a click listener and is never stored in the target.
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    // The listener receives both this binder and the target activity. setOnClickListener replaces
    // any listener set on this view before.
    view.setOnClickListener(new ProfileSettingBackClickListener(this, target));
  }

  /**
   * Clears only the thirteen stored fields; the back button's listener set in bind stays on its
   * view.
   */
  @Override public void unbind(T target) {
    target.imgAvatar = null;
    target.settingItemNickname = null;
    target.settingItemPhone = null;
    target.settingItemShippingAddress = null;
    target.settingItemAvatar = null;
    target.settingItemWeichat = null;
    target.settingItemId = null;
    target.btnSignOut = null;
    target.settingPassword = null;
    target.userIdTv = null;
    target.userNicknameTv = null;
    target.userPhoneTv = null;
    target.userWechatTv = null;
  }
}
