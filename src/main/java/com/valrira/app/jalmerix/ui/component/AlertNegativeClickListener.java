/*
 * Handles the negative button of a JalmerixAlertDialog: it reports false to the dialog's confirm
 * listener, when one is set, and then dismisses the dialog.
 */
package com.valrira.app.jalmerix.ui.component;

import android.view.View;

class AlertNegativeClickListener implements View.OnClickListener {

    final JalmerixAlertDialog dialog;

    AlertNegativeClickListener(JalmerixAlertDialog jalmerixAlertDialog) {
        this.dialog = jalmerixAlertDialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.confirmListener != null) {
            dialog.confirmListener.onConfirm(false);
        }
        dialog.dismiss();
    }
}
