/*
 * Turns message 0, sent by the JavaScript bridge, into a showTitle call on this handler's thread;
 * any other what value is ignored.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Handler;
import android.os.Message;

class RedBagWebViewHandler extends Handler {

    final RedBagWebViewActivity activity;

    /* package */ RedBagWebViewHandler(RedBagWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.showTitle();
        }
    }
}
