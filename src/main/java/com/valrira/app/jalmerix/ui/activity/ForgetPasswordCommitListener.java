/*
 * Gathers the new password, phone number and verification code from ForgetPasswordActivity's
 * fields and dispatches them as a commit event. Values go out as typed, with no trimming or checks
 * here.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

class ForgetPasswordCommitListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;
    ForgetPasswordCommitListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        Map<String, Object> params = new HashMap<>();
        params.put("password", activity.edNewPassword.getText().toString());
        params.put("phone", activity.edPhoneNum.getText().toString());
        params.put("verifyCode", activity.edCoed.getText().toString());
        activity.getEventDispatcher().dispatch("commit", params);
    }
}
