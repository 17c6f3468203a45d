/*
 * Turns timer ticks into page changes for an AutoScrollViewPager, advancing only while it has more
 * than one page and is not paused.
 */
package com.valrira.app.jalmerix.ui.component;

import android.os.Handler;
import android.os.Message;

class AutoScrollHandler extends Handler {
    final AutoScrollViewPager pager;

    AutoScrollHandler(AutoScrollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            if (pager.getAdapter() != null && pager.getAdapter().getCount() > 1 && !pager.paused) {
                pager.touchState += 100;
                // At 100 per tick, 50 ticks reach 5000; the count then resets to 0 and the pager
                // advances one page.
                if (pager.touchState >= 5000) {
                    pager.touchState = 0;
                    pager.scrollToNext();
                }
            }
        }
    }
}
