/*
 * Calls SplashPresenter.enterMain when a message with what 0 arrives; start() posts that message
 * after a delay. Other messages are ignored.
 */
package com.valrira.app.jalmerix.presenter;

import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {

    final SplashPresenter presenter;

    SplashHandler(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0)
            presenter.enterMain();
    }

}
