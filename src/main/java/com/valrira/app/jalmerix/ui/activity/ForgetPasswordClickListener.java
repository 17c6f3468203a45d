/*
 * Opens the forgotten-password screen from sign-in. The sign-in screen is not finished, so backing
 * out of the new screen returns to it.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class ForgetPasswordClickListener implements View.OnClickListener {
    final SignInActivity activity;

    ForgetPasswordClickListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ForgetPasswordActivity.class);
        activity.startActivity(intent);
    }
}
