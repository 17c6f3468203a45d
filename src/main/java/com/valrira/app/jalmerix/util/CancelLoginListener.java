/*
 * Negative-button listener for the login prompt; it cancels the dialog without starting sign-in.
 */
package com.valrira.app.jalmerix.util;

import android.content.DialogInterface;

final class CancelLoginListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
