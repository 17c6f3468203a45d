package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.ResultBean;
import com.jalmerix.api.request.ApiService;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;

/**
 * Runs the avatar update request, then the follow-up handle from owner.logoutCall(). cancel stops
 * whichever stage has started. logoutCall stays package-visible because LogoutCallback assigns it.
 */
class LogoutCall implements RequestHandle<Void> {
    final UserRepository owner;
    final ApiService api;
    final String token;

    private RequestHandle<ResultBean> resultCall;
    RequestHandle<Void> logoutCall;

    LogoutCall(UserRepository owner, ApiService api, String token) {
        this.owner = owner;
        this.api = api;
        this.token = token;
    }


    @Override
    public void cancel() {
        if (logoutCall != null) {
            logoutCall.cancel();
        }
        if (resultCall != null) {
            resultCall.cancel();
        }
    }

    @Override
    public void execute(RequestCallback<Void> callback) {
        resultCall = RequestFactory.fromCall(api.modifyAvatar(token));
        resultCall.execute(new LogoutCallback(this, callback));
    }
}
