/*
 * Handles the WeChat login response for WechatLoginListener. A null user counts as a failure.
 * Otherwise the user is saved, and a first login also records a signup analytics event tagged with
 * the channel and a weChat origin, then sends a device report. After that, a user without a phone
 * number is offered a bind-phone dialog, while everyone else gets the success message. onComplete
 * clears the presenter's loginRequest.
 */
package com.valrira.app.jalmerix.presenter;

import android.text.TextUtils;

import com.jalmerix.api.bean.UserBean;
import com.umeng.analytics.MobclickAgent;
import com.valrira.app.jalmerix.account.WelcomeScreenRemoteSource;
import com.valrira.app.jalmerix.account.WelcomeScreenRemoteSourceImpl;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.config.AppConfig;
import com.valrira.app.jalmerix.ui.component.JalmerixAlertDialog;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.HashMap;

class LoginCallback extends RequestCallback<UserBean> {

    final WechatLoginListener controller;

    LoginCallback(WechatLoginListener controller) {
        this.controller = controller;
    }

    @Override
    public void onComplete() {
        controller.presenter.loginRequest = null;
    }

    @Override
    public void onSuccess(UserBean user) {
        // A null body is treated as a failed login and is never saved.
        if (user == null)
            controller.view.showMessage("登录失败");
        else {
            controller.presenter.saveLoginUser(user);
            // Only a first login sends the signup event and the device report; the report's handle
            // is kept in smsRequest, which DeviceReportCallback clears.
            if (user.isNew) {
                HashMap<String, String> map = new HashMap<>();
                map.put("channelId", AppConfig.getChannel());
                map.put("fromWhere", "weChat");
                MobclickAgent.onEvent(controller.view.getContext(), "signup", map);
                WelcomeScreenRemoteSource source = new WelcomeScreenRemoteSourceImpl();
                controller.presenter.smsRequest = source.reportDeviceUser();
                controller.presenter.smsRequest.execute(new DeviceReportCallback(this));
            }
            // TextUtils.isEmpty covers both a null and an empty phone. In that case the success
            // message is left to BindPhoneConfirmListener, which shows it after either answer.
            if (TextUtils.isEmpty(user.phone)) {
                new JalmerixAlertDialog(controller.view.getContext(), false,
                        "绑定手机号后，可以用手机号登录，可在第一时间接收中奖和发货信息。",
                        null,
                        "取消",
                        "绑定手机",
                        new BindPhoneConfirmListener(this)
                ).show();
            }
            else
                controller.view.showMessage("登录成功");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors show both the fetch-failure toast and the login-failure message.
        ToastUtil.showFetchFailure(controller.view.getContext(), throwable);
        controller.view.showMessage("登录失败");
    }

}
