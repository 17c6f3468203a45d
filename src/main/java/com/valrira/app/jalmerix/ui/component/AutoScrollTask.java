/*
 * Timer task that posts message 1 to the pager's handler, moving each tick off the timer thread
 * and onto the handler's thread.
 */
package com.valrira.app.jalmerix.ui.component;

import java.util.TimerTask;

class AutoScrollTask extends TimerTask {
    final AutoScrollViewPager pager;

    AutoScrollTask(AutoScrollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.handler.sendEmptyMessage(1);
    }
}
