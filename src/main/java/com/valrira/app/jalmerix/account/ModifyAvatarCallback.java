/*
 * Links the first stage's result to the second stage and stores the new handle in owner.syncCall,
 * so ModifyAvatarCall.cancel can reach it.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.ResultBean;
import com.valrira.app.jalmerix.common.RequestCallback;

class ModifyAvatarCallback extends RequestCallback<ResultBean> {
    final ModifyAvatarCall owner;
    final RequestCallback callback;

    ModifyAvatarCallback(ModifyAvatarCall owner, RequestCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResultBean response) {
        // The second stage starts only after the avatar update request succeeds. An error ends the chain
        // with onError and onComplete.
        owner.syncCall = owner.owner.syncCurrentUser();
        // The caller's callback is not called here directly; this object is handed to LoadCallback
        // instead.
        owner.syncCall.execute(new LoadCallback(this));
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
        // On the error path onComplete comes right after onError, so the caller always gets both
        // calls, in that order.
        callback.onComplete();
    }
}
