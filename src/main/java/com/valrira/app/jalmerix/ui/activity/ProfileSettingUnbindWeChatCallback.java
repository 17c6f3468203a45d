/*
 * Answer handler for the unbind-WeChat confirmation dialog. A confirm dispatches "unbind_wechat"
 * through the owning click listener's activity; a cancel does nothing.
 */
package com.valrira.app.jalmerix.ui.activity;

import com.valrira.app.jalmerix.ui.component.OnConfirmListener;

import java.util.Map;

class ProfileSettingUnbindWeChatCallback implements OnConfirmListener {
  final ProfileSettingWeChatBindClickListener owner;

  ProfileSettingUnbindWeChatCallback(ProfileSettingWeChatBindClickListener owner) {
    this.owner = owner;
  }

  @Override public void onConfirm(boolean ok) {
    if (ok) owner.activity.getEventDispatcher().dispatch("unbind_wechat", (Map) null);
  }
}
