/*
 * Turns a click into a sign_out event with no parameters on the settings activity's event
 * dispatcher; the event's handler does the work.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import java.util.Map;

class SettingSignOutClickListener implements View.OnClickListener {

    final SettingActivity activity;

    /* package */ SettingSignOutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getEventDispatcher().dispatch("sign_out", (Map) null);
    }
}
