/*
 * A timer tick that posts message 1 to the FlipBroadcast's handler instead of touching the view
 * from the timer thread.
 */
package com.valrira.app.jalmerix.ui.component;

import java.util.TimerTask;

class FlipTimerTask extends TimerTask {

    final FlipBroadcast flipBroadcast;

    FlipTimerTask(FlipBroadcast flipBroadcast) {
        super();
        this.flipBroadcast = flipBroadcast;
    }

    @Override
    public void run() {
        flipBroadcast.handler.sendEmptyMessage(1);
    }
}
