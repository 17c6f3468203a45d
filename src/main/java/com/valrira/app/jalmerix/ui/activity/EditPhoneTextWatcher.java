package com.valrira.app.jalmerix.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Once the new phone number is complete (11 digits), the cursor moves on to the code.
 */
class EditPhoneTextWatcher implements TextWatcher {
    final EditPhoneActivity activity;

    EditPhoneTextWatcher(EditPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 11) {
            activity.edCode.requestFocus();
        }
    }
}
