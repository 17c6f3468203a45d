/*
 * Bound to the thread that creates it, this handler turns message 1, posted by FlipTimerTask, into
 * one step of the FlipBroadcast view, so the view advances only on that thread.
 */
package com.valrira.app.jalmerix.ui.component;

import android.os.Handler;
import android.os.Message;

class FlipHandler extends Handler {

    final FlipBroadcast flipBroadcast;

    FlipHandler(FlipBroadcast flipBroadcast) {
        super();
        this.flipBroadcast = flipBroadcast;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // When the view has no children, a tick does nothing.
                if (flipBroadcast.getChildCount() > 0) {
                    flipBroadcast.showNext();
                }
                break;
            default:
                break;
        }
    }
}
