/*
 * Dismisses the win pop-up by finishing it, without opening the records screen as the pop-up's
 * other click handler does.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class WinPopUpCloseClickListener implements View.OnClickListener {
    final UserWinPopUpActivity activity;

    WinPopUpCloseClickListener(UserWinPopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
