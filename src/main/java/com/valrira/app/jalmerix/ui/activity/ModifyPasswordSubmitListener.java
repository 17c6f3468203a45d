/*
 * Submits a password change. Only when the activity's validateInput accepts the form does it
 * dispatch modify_password with the new password and the original one.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import java.util.HashMap;

class ModifyPasswordSubmitListener implements View.OnClickListener{
    final ModifyPasswordActivity activity;

    ModifyPasswordSubmitListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When validation fails nothing is dispatched here; any user feedback is left to
        // validateInput.
        boolean isValidSubmit = activity.validateInput();
        if (isValidSubmit) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("password", activity.newPasswordEd.getText().toString());
            param.put("originalPassword", activity.oldPasswordEd.getText().toString());
            activity.getEventDispatcher().dispatch("modify_password", param);
        }
    }
}
