/*
 * Starts UserFeedbackActivity from the settings screen with an explicit intent; it is started
 * without a request code, so no result comes back here.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class SettingFeedbackClickListener implements View.OnClickListener {

    final SettingActivity activity;

    /* package */ SettingFeedbackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, UserFeedbackActivity.class);
        activity.startActivity(intent);
    }
}
