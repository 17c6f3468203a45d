/*
 * Applies title changes on the handler's thread. Message 0, sent by the bridge's setTitle after it
 * stores pageTitle, calls updateTitle; other codes are ignored.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Handler;
import android.os.Message;

class WebViewTitleHandler extends Handler {
    final WebViewActivity activity;

    WebViewTitleHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.updateTitle();
        }
    }
}
