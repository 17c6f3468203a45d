/*
 * Delivers a login result to the repository's pending callback on this handler's thread. Code 0
 * carries a boolean under "result", and code -1 carries a serialized Throwable under "error". Both
 * paths call onComplete and then clear loginCallback, so each callback receives one result; any
 * other code is ignored.
 */
package com.valrira.app.jalmerix.account;

import android.os.Handler;
import android.os.Message;

class ResultHandler extends Handler {
    final UserRepository owner;

    ResultHandler(UserRepository owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0: {
                boolean result = message.getData().getBoolean("result");
                owner.loginCallback.onSuccess(Boolean.valueOf(result));
                owner.loginCallback.onComplete();
                owner.loginCallback = null;
                break;
            }
            case -1: {
                Throwable error = (Throwable) message.getData().getSerializable("error");
                owner.loginCallback.onError(error);
                owner.loginCallback.onComplete();
                owner.loginCallback = null;
                break;
            }
        }
    }
}
