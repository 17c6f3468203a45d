/*
 * Passes the upload request's outcome from the network callback to ShareOrderMessageHandler. Each
 * outcome becomes a Message, either what 0 with a boolean or what -1 with the error, sent through
 * the repository's handler. The caller's callback therefore runs on the handler's thread, not the
 * network thread.
 */
package com.valrira.app.jalmerix.account;

import android.os.Bundle;
import android.os.Message;

import com.jalmerix.api.bean.ResponseBean;
import com.jalmerix.api.common.CommonCallback;

class UploadCallback extends CommonCallback {

    final UploadThread thread;
    UploadCallback(final UploadThread thread){
        this.thread = thread;
    }

    public void handleResponse(ResponseBean<String> response) {
        Message message = new Message();
        message.what = 0;
        Bundle data = new Bundle();
        // A refused share (non-zero code) reports false. Only onFailure produces what -1.
        if (response.code == 0) {
            data.putBoolean("result", true);
        } else {
            data.putBoolean("result", false);
        }
        message.setData(data);
        thread.task.repository.handler.sendMessage(message);
    }

    @Override
    public void onFailure(Throwable t) {
        Message message = new Message();
        message.what = -1;
        Bundle data = new Bundle();
        // The Throwable is stored as a Serializable so it can travel in the Bundle.
        data.putSerializable("error", t);
        message.setData(data);
        thread.task.repository.handler.sendMessage(message);
    }

    @Override
    public void onSuccess(Object response) {
        // Assumes the call delivers a ResponseBean<String>, which matches the type of
        // UploadTask.call.
        handleResponse((ResponseBean<String>) response);
    }
}
