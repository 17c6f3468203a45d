/*
 * Dialog button handler that cancels the dialog, tells MobclickAgent the process is being killed,
 * and then starts MainActivity.
 */
package com.valrira.app.jalmerix.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.valrira.app.jalmerix.ui.activity.MainActivity;

final class MainActivityClickListener implements DialogInterface.OnClickListener {
    final Context context;

    MainActivityClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        com.umeng.analytics.MobclickAgent.onKillProcess(context);

        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task, so that
        // instance comes back to the top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
