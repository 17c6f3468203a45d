/*
 * Turns countdown messages from EditPhoneCountdownTask into button updates on the handler's looper
 * thread. Message what 1 relabels btnGetCode with the remaining seconds, and what 0 re-enables it
 * with the retry label.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Handler;
import android.os.Message;

class EditPhoneCountdownHandler extends Handler {
    final EditPhoneActivity activity;

    EditPhoneCountdownHandler(EditPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.btnGetCode.setEnabled(true);
                activity.btnGetCode.setText("重新获取");
                break;
            case 1:
                // The label is built from the current countdown, so a countdown of 42 reads
                // "42s之后".
                activity.btnGetCode.setText(activity.countdown + "s之后");
                break;
            default:
                break;
        }
    }
}
