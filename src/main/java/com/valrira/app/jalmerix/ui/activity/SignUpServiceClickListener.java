/*
 * Opens the about screen with the boolean extra "showService" set to true. The sign-up screen is
 * not finished and stays beneath it.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class SignUpServiceClickListener implements View.OnClickListener {
    final SignUpActivity activity;

    SignUpServiceClickListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AboutActivity.class);
        intent.putExtra("showService", true);
        activity.startActivity(intent);
    }
}
