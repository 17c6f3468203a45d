/*
 * Turns a click into a "positive_click" event, with no payload map, sent through the dialog's
 * event dispatcher. The dialog is not dismissed here.
 */
package com.valrira.app.jalmerix.ui.component;

import android.view.View;

import java.util.Map;

class DivisionPositiveClickListener implements View.OnClickListener {

    final DivisionSelectDialog dialog;

    DivisionPositiveClickListener(DivisionSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.getEventDispatcher().dispatch("positive_click", (Map) null);
    }
}
