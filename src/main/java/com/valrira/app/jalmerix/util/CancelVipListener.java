/*
 * Negative-button listener for the VIP upgrade prompt; it only cancels the dialog.
 */
package com.valrira.app.jalmerix.util;

import android.content.DialogInterface;

final class CancelVipListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
