/*
 * Negative-button listener for the exit-edit prompt; it only cancels the dialog and leaves the
 * activity open.
 */
package com.valrira.app.jalmerix.util;

import android.content.DialogInterface;

final class CancelExitListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
