/*
 * Opens the folder popup when it is GONE and closes it in every other state; in both cases nothing
 * happens while pendingFlag shows an animation running, so animations never overlap.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class SelectPicturesToggleClickListener implements View.OnClickListener {

    final SelectPicturesActivity activity;

    /* package */ SelectPicturesToggleClickListener(SelectPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.popupWindow.getVisibility() == View.GONE) {
            if (!activity.pendingFlag) {
                activity.showPopup();
            }
        }
        else {
            if (!activity.pendingFlag) {
                activity.hidePopup();
            }
        }
    }
}
