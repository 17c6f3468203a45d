/*
 * Updates the get-code button from the countdown task's messages. Message 0 re-enables the button
 * with a retry label, and message 1 shows the remaining seconds.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Handler;
import android.os.Message;

class SignUpCodeHandler extends Handler {
    final SignUpActivity activity;

    SignUpCodeHandler(SignUpActivity activity) {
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
                // countdown is read when the message is handled, so the button shows the current
                // value, such as "59s之后". This case leaves the button disabled.
                activity.btnGetCode.setText(activity.countdown + "s之后");
                break;
        }
    }
}
