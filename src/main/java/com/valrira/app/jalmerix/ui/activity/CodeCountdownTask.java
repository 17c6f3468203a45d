/*
 * Timer tick for the sign-up code countdown. While canSendCode is false it decrements countdown
 * and posts message 1 to the handler. Once countdown reaches 0 it sets canSendCode and posts
 * message 0.
 */
package com.valrira.app.jalmerix.ui.activity;

import java.util.TimerTask;

class CodeCountdownTask extends TimerTask {
    final SignUpActivity activity;

    CodeCountdownTask(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // After canSendCode becomes true, later ticks do nothing.
        if (!activity.canSendCode) {
            if (activity.countdown > 0) {
                activity.countdown--;
                activity.handler.sendEmptyMessage(1);
            } else {
                activity.canSendCode = true;
                activity.handler.sendEmptyMessage(0);
            }
        }
    }
}
