/*
 * Handles the positive button of a JalmerixAlertDialog: it reports true to the dialog's confirm
 * listener, when one is set, and then dismisses the dialog.
 */
package com.valrira.app.jalmerix.ui.component;

import android.view.View;

class AlertPositiveClickListener implements View.OnClickListener {

    final JalmerixAlertDialog dialog;

    AlertPositiveClickListener(JalmerixAlertDialog jalmerixAlertDialog) {
        this.dialog = jalmerixAlertDialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.confirmListener != null) {
            dialog.confirmListener.onConfirm(true);
        }
        dialog.dismiss();
    }
}
