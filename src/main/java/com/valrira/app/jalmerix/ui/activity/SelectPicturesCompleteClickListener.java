/*
 * Sends the complete event, with no parameters, through the picture activity's event dispatcher
 * when the finish control is tapped.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import java.util.Map;

class SelectPicturesCompleteClickListener implements View.OnClickListener {

    final SelectPicturesActivity activity;

    /* package */ SelectPicturesCompleteClickListener(SelectPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getEventDispatcher().dispatch("complete", (Map) null);
    }
}
