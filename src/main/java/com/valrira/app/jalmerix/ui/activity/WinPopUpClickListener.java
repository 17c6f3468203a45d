/*
 * Opens the win record screen from the win pop-up and then finishes the pop-up, so going back from
 * the records does not return to it.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class WinPopUpClickListener implements View.OnClickListener {
    final UserWinPopUpActivity activity;

    WinPopUpClickListener(UserWinPopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WinRecordActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
