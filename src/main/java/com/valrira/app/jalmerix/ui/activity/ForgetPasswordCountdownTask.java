package com.valrira.app.jalmerix.ui.activity;

import java.util.TimerTask;

/**
 * Timer tick for the forgotten-password code countdown. It runs only while canGetCode is false,
 * decrementing countdown and posting what 1, or posting what 0 after setting canGetCode once it
 * has hit zero.
 */
class ForgetPasswordCountdownTask extends TimerTask {
    final ForgetPasswordActivity activity;
    ForgetPasswordCountdownTask(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.canGetCode) {
            // At zero, one more tick is needed before the button reopens, so a 60-second run takes
            // 61 ticks.
            if (activity.countdown > 0) {
                activity.countdown--;
                activity.handler.sendEmptyMessage(1);
            } else {
                activity.canGetCode = true;
                activity.handler.sendEmptyMessage(0);
            }
        }
    }
}
