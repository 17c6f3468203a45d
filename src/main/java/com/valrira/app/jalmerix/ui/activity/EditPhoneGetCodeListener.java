/*
 * Dispatches a get_code event with the raw phone text from etPhone and a boolean type flag,
 * through EditPhoneActivity's event dispatcher.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.valrira.app.jalmerix.util.DebugConfig;

import java.util.HashMap;
import java.util.Map;

class EditPhoneGetCodeListener implements View.OnClickListener {
    final EditPhoneActivity activity;

    EditPhoneGetCodeListener(EditPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", activity.etPhone.getText().toString());
        // type is true exactly when DebugConfig.phone is null or empty, as TextUtils.isEmpty
        // defines it.
        params.put("type", TextUtils.isEmpty(DebugConfig.phone));
        activity.getEventDispatcher().dispatch("get_code", params);
    }
}
