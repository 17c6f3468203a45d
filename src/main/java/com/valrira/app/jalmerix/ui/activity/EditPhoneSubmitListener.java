/*
 * Collects the phone number, verification code and user id from EditPhoneActivity and dispatches
 * them as a submit event. The text is passed without trimming or checks.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.valrira.app.jalmerix.util.DebugConfig;

import java.util.HashMap;
import java.util.Map;

class EditPhoneSubmitListener implements View.OnClickListener {
    final EditPhoneActivity activity;

    EditPhoneSubmitListener(EditPhoneActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", activity.etPhone.getText().toString());
        params.put("userid", activity.userId);
        params.put("code", activity.edCode.getText().toString());
        // This uses the same type rule as the get-code request, so both requests carry matching
        // flags for the same DebugConfig.phone value.
        params.put("type", TextUtils.isEmpty(DebugConfig.phone));
        activity.getEventDispatcher().dispatch("submit", params);
    }
}
