/*
 * Dialog button handler that cancels its dialog and then opens MyVipActivity from the Context
 * captured at construction. The same handler serves whichever button it is attached to, since the
 * button index is ignored.
 */
package com.valrira.app.jalmerix.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.valrira.app.jalmerix.ui.activity.MyVipActivity;

final class VipUpgradeListener implements DialogInterface.OnClickListener {

    /**
     * Kept for the listener's lifetime; it serves both as the Intent's package context and as the
     * launcher.
     */
    final Context context;

    /**
     * Package-private, so only classes in the util package can create one.
     */
    VipUpgradeListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // The dialog is cancelled before the new activity is launched.
        dialog.cancel();
        Intent intent = new Intent(context, MyVipActivity.class);
        context.startActivity(intent);
    }
}
