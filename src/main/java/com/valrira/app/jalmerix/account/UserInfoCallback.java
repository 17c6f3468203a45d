package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.UserBean;
import com.valrira.app.jalmerix.common.RequestCallback;

class UserInfoCallback extends RequestCallback<UserBean> {
    final UserInfoCall owner;
    final RequestCallback callback;

    UserInfoCallback(UserInfoCall owner, RequestCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserBean response) {
        // The stored user is replaced before the caller hears of success. The result is null
        // because the type is Void.
        owner.owner.saveUser(response);
        callback.onSuccess(null);
        callback.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
        callback.onComplete();
    }
}
