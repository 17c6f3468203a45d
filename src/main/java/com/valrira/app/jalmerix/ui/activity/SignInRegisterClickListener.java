/*
 * Opens sign-up from sign-in. The sign-in screen's source value is passed under "fromWhere", so
 * the sign-up screen receives the same origin value.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class SignInRegisterClickListener implements View.OnClickListener {
    final SignInActivity activity;

    SignInRegisterClickListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SignUpActivity.class);
        intent.putExtra("fromWhere", activity.source);
        activity.startActivity(intent);
    }
}
