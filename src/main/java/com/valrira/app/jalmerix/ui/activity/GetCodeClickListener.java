/*
 * Turns a tap on SignUpActivity's get-code button into the same "get_code" event that the
 * forget-password screen sends. The event carries the text of etPhone under "phone".
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

class GetCodeClickListener implements View.OnClickListener {
    final SignUpActivity activity;

    GetCodeClickListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The phone is sent as typed; the presenter checks it before requesting the code.
        Map<String, Object> data = new HashMap<>();
        data.put("phone", activity.etPhone.getText().toString());
        activity.getEventDispatcher().dispatch("get_code", data);
    }
}
