/*
 * Starts AboutActivity from the settings screen with an explicit intent; it uses startActivity,
 * not startActivityForResult, so no result returns to SettingActivity.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class SettingAboutClickListener implements View.OnClickListener {

    final SettingActivity activity;

    /* package */ SettingAboutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }
}
