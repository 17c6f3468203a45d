/*
 * Timer tick for the phone-code countdown. While canGetCode is false it decrements countdown and
 * posts what 1. Once countdown is zero it sets canGetCode and posts what 0.
 */
package com.valrira.app.jalmerix.ui.activity;

import java.util.TimerTask;

class EditPhoneCountdownTask extends TimerTask {
    final EditPhoneActivity activity;

    EditPhoneCountdownTask(EditPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.canGetCode) {
            // Starting at 2, the ticks show 1s and then 0s, and the third tick re-enables the
            // button. Later ticks do nothing until canGetCode is cleared again.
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
