/*
 * Dialog button handler that cancels the dialog and then runs UpdateChecker.checkUpdate with the
 * same context and true as the second argument.
 */
package com.valrira.app.jalmerix.util;

import android.content.Context;
import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
    final Context context;

    DialogCancelListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        UpdateChecker.checkUpdate(context, true);
    }
}
