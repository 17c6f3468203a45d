/*
 * Ends SettingActivity on click by calling finish, which returns to the screen beneath it.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class SettingBackClickListener implements View.OnClickListener {

    final SettingActivity activity;

    /* package */ SettingBackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
