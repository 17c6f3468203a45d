/*
 * Sends the typed phone number and password as a "submit" event. Nothing is checked here, so blank
 * fields are dispatched as empty strings.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

class SignInSubmitClickListener implements View.OnClickListener {
    final SignInActivity activity;

    SignInSubmitClickListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> data = new HashMap<>();
        data.put("phone", activity.etPhone.getText().toString());
        data.put("password", activity.etPassword.getText().toString());
        activity.getEventDispatcher().dispatch("submit", data);
    }
}
