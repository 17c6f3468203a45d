/*
 * Handles the answer to the bind-phone prompt shown after a WeChat login. A confirm opens
 * EditPhoneActivity from the login view's context, and the login-success message follows either
 * way.
 */
package com.valrira.app.jalmerix.presenter;

import android.content.Intent;

import com.valrira.app.jalmerix.ui.activity.EditPhoneActivity;
import com.valrira.app.jalmerix.ui.component.OnConfirmListener;

class BindPhoneConfirmListener implements OnConfirmListener {

    final LoginCallback loginCallback;

    BindPhoneConfirmListener(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onConfirm(boolean confirm) {
        if (confirm)
            loginCallback.controller.view.getContext().startActivity(
                    new Intent(loginCallback.controller.view.getContext(), EditPhoneActivity.class));
        // Runs on both answers, so declining the prompt still reports the login as successful.
        loginCallback.controller.view.showMessage("登录成功");
    }

}
