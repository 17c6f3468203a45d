/*
 * Request callback for the device report. It reaches its presenter and view through the
 * LoginCallback it was built with, by a chain of field reads through that callback's controller.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.Logger;
import com.valrira.app.jalmerix.util.ToastUtil;

/**
 * Result of the device report sent after a first WeChat login; success only writes a log line.
 */
class DeviceReportCallback extends RequestCallback<Void> {

    final LoginCallback loginCallback;

    DeviceReportCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onComplete() {
        // Releases the handle that LoginCallback stored.
        loginCallback.controller.presenter.smsRequest = null;
    }

    @Override
    public void onError(Throwable e) {
        // A failure shows an operation-failure toast, using the context of the view reached
        // through the login callback's controller.
        ToastUtil.showOperationFailure(loginCallback.controller.view.getContext(), e);
    }

    @Override
    public void onSuccess(Void aVoid) {
        Logger.logInfo("SignUpPresenter", "App Register Request Complete");
    }

}
