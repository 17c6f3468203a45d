/*
 * Turns a tap on ForgetPasswordActivity's get-code button into a "get_code" event. The event
 * carries the text of edPhoneNum under the key "phone" and goes to the activity's event
 * dispatcher.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

class ForgetPasswordGetCodeListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;

    ForgetPasswordGetCodeListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        // The phone is sent as typed; the presenter checks it before requesting the code.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", activity.edPhoneNum.getText().toString());
        activity.getEventDispatcher().dispatch("get_code", params);
    }
}
