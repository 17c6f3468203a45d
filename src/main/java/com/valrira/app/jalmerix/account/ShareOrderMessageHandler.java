/*
 * Delivers share-upload results on the handler's thread. UploadCallback posts what 0 with a
 * boolean result, or what -1 with the error. This handler forwards the result to the repository's
 * resultCallback, calls onComplete, and then clears the callback so the next submission can set
 * its own.
 */
package com.valrira.app.jalmerix.account;

import android.os.Handler;
import android.os.Message;

class ShareOrderMessageHandler extends Handler{

    final ShareOrderRepository repository;

    ShareOrderMessageHandler(final ShareOrderRepository repository){
        this.repository = repository;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Precondition: UploadThread set resultCallback before enqueueing the call, so it
                // is non-null when a message arrives.
                boolean result = msg.getData().getBoolean("result");
                repository.resultCallback.onSuccess(result);
                repository.resultCallback.onComplete();
                repository.resultCallback = null;
                break;
            case -1:
                Throwable error = (Throwable)msg.getData().getSerializable("error");
                repository.resultCallback.onError(error);
                repository.resultCallback.onComplete();
                repository.resultCallback = null;
            default:
                break;
        }
    }
}
