/*
 * Receives the save-address reply for SubmitAddressHandler. Success sets the view status to 1, and
 * errors show a toast and log the message. When the request ends it clears the loading task and
 * cancels the dialog the handler opened.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.Logger;
import com.valrira.app.jalmerix.util.ToastUtil;

class SubmitAddressCallback extends RequestCallback<Boolean> {
    final SubmitAddressHandler handler;

    SubmitAddressCallback(SubmitAddressHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onComplete() {
        handler.state.loadingTask = null;
        handler.state.dialog.cancel();
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        handler.view.setStatus(1);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showOperationFailure(handler.view.getContext(), e);
        Logger.logError("NET", e.getMessage());
    }
}
