/*
 * Handles the WeChat bind row. With an account already bound, it asks for confirmation before
 * unbinding; otherwise it starts WeChat authorization. Nothing happens while userBean is still
 * null.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.component.JalmerixAlertDialog;
import com.valrira.app.jalmerix.util.ToastUtil;
import com.valrira.app.jalmerix.util.WeChatHelper;

class ProfileSettingWeChatBindClickListener implements View.OnClickListener {
  final ProfileSettingActivity activity;

  ProfileSettingWeChatBindClickListener(ProfileSettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    if (activity.userBean != null) {
      if (activity.userBean.isWeChatBinded) {
        // The dialog is given the cancel and unbind labels, and its answer goes to
        // ProfileSettingUnbindWeChatCallback, which does the dispatch.
        JalmerixAlertDialog dialog =
            new JalmerixAlertDialog(activity.getContext(), false, activity.getString(R.string.unbind_wechat_tip_content),
                "重要提醒", "取消", "解除绑定", new ProfileSettingUnbindWeChatCallback(this));
        dialog.show();
      } else {
        // Without the WeChat app installed, a long "not installed" toast is shown and no request
        // is sent.
        if (!WeChatHelper.wxApi.isWXAppInstalled()) {
          ToastUtil.showToast(activity.getContext(), "未安装微信", Toast.LENGTH_LONG);
          return;
        }
        // The auth request asks for the snsapi_userinfo scope and carries state "bind"; this
        // listener does not handle the reply.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "bind";
        WeChatHelper.wxApi.sendReq(req);
      }
    }
  }
}
