/*
 * Hides the folder popup when its dimmed background is tapped, but ignores the tap while a show or
 * hide animation is running.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class SelectPicturesBgClickListener implements View.OnClickListener {

    final SelectPicturesActivity activity;

    /* package */ SelectPicturesBgClickListener(SelectPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.pendingFlag) {
            activity.hidePopup();
        }
    }
}
