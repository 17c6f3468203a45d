/*
 * Calls UpdateChecker.checkUpdate with the settings activity's context and true as the second
 * argument each time the bound view is clicked.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.valrira.app.jalmerix.util.UpdateChecker;

class SettingClearClickListener implements View.OnClickListener {

    final SettingActivity activity;

    /* package */ SettingClearClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UpdateChecker.checkUpdate(activity.getContext(), true);
    }
}
