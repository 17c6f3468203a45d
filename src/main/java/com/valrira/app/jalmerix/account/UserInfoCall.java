package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.UserBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;

/**
 * When run, fetches the current user and stores it through saveUser. cancel stops the fetch only
 * once execute has started it.
 */
class UserInfoCall implements RequestHandle<Void> {
    final UserRepository owner;

    private RequestHandle<UserBean> userCall;

    UserInfoCall(UserRepository owner) {
        this.owner = owner;
    }

    @Override
    public void cancel() {
        if (userCall != null) {
            userCall.cancel();
        }
    }

    @Override
    public void execute(RequestCallback<Void> callback) {
        userCall = owner.getCurrentUser();
        userCall.execute(new UserInfoCallback(this, callback));
    }
}
