/*
 * Closes the sign-up screen by calling finish directly, unlike the debounced back control, which
 * goes through onActionBack.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class SignUpCloseClickListener implements View.OnClickListener {
    final SignUpActivity activity;

    SignUpCloseClickListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
