/*
 * Moves focus to a given next view when the watched text reaches exactly 11 characters. The
 * SignInActivity constructor targets its password field, and subclasses pass another target.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Once the phone number is complete (11 digits), the cursor moves on to the next field: the password.
 */
class PhoneTextWatcher implements TextWatcher {
    final View next;

    PhoneTextWatcher(SignInActivity activity) {
        this(activity.etPassword);
    }

    PhoneTextWatcher(View next) {
        this.next = next;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so deleting back down to 11 characters moves the focus again,
        // while 10 or 12 characters do nothing.
        if (s.length() == 11) {
            next.requestFocus();
        }
    }
}
