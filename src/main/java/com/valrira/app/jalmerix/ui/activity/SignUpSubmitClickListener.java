/*
 * Sends the phone number, password and code as a "submit" event on the sign-up screen's
 * dispatcher. Nothing is checked here, so blank fields go out as empty strings.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

class SignUpSubmitClickListener implements View.OnClickListener {
    final SignUpActivity activity;

    SignUpSubmitClickListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> data = new HashMap<>();
        data.put("phone", activity.etPhone.getText().toString());
        data.put("password", activity.etPassword.getText().toString());
        data.put("code", activity.etCode.getText().toString());
        activity.getEventDispatcher().dispatch("submit", data);
    }
}
