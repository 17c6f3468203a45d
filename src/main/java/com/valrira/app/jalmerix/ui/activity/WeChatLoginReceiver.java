/*
 * Handles the WeChat login result broadcast. It clears busy and unregisters the activity's
 * receiver, so the next tap can register it again. Sign-in closes only when the "result" extra is
 * true.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class WeChatLoginReceiver extends BroadcastReceiver {
    final SignInActivity activity;

    WeChatLoginReceiver(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.busy = false;
        activity.unregisterReceiver(activity.receiver);
        // A missing "result" extra counts as failure, and the sign-in screen stays open.
        if (intent.getBooleanExtra("result", false)) {
            activity.finish();
        }
    }
}
