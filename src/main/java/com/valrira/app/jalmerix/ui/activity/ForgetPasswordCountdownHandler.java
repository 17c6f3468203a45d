package com.valrira.app.jalmerix.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Applies countdown messages to ForgetPasswordActivity's btnGetCode on this handler's looper
 * thread. Message what 1 shows the remaining seconds, and what 0 re-enables the button with its
 * retry text.
 */
class ForgetPasswordCountdownHandler extends Handler {
    final ForgetPasswordActivity activity;
    ForgetPasswordCountdownHandler(ForgetPasswordActivity activity) {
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
                // The text reads the shared countdown at handling time, so a countdown of 5 shows
                // "5s之后".
                activity.btnGetCode.setText(activity.countdown + "s之后");
                break;
            default:
                break;
        }
    }
}
