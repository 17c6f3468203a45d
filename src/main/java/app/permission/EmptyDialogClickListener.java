/*
 * Dialog button listener whose click does nothing beyond the dialog's own handling.
 */
package app.permission;

import android.content.DialogInterface;

final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    EmptyDialogClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
