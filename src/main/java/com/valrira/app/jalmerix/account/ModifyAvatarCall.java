/*
 * Request handle with two stages, each created only when needed: resultCall in execute, and
 * syncCall in ModifyAvatarCallback once the first stage succeeds. The caller's callback is not
 * kept here; it is passed to ModifyAvatarCallback, which reports to it.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.ResultBean;
import com.jalmerix.api.request.ApiService;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;

/**
 * Runs the avatar update request, then the follow-up handle from owner.syncCurrentUser(). cancel stops
 * whichever stage has started. syncCall stays package-visible because ModifyAvatarCallback assigns it.
 */
class ModifyAvatarCall implements RequestHandle<Void> {
    final UserRepository owner;
    final ApiService api;
    final String avatarId;

    private RequestHandle<ResultBean> resultCall;
    RequestHandle<Void> syncCall;

    ModifyAvatarCall(UserRepository owner, ApiService api, String avatarId) {
        this.owner = owner;
        this.api = api;
        this.avatarId = avatarId;
    }


    @Override
    public void cancel() {
        // Calling cancel before execute does nothing, because both handles are still null.
        if (syncCall != null) {
            syncCall.cancel();
        }
        if (resultCall != null) {
            resultCall.cancel();
        }
    }

    @Override
    public void execute(RequestCallback<Void> callback) {
        // A second execute replaces resultCall, so a later cancel reaches only the newest
        // first-stage request.
        resultCall = RequestFactory.fromCall(api.modifyAvatar(avatarId));
        resultCall.execute(new ModifyAvatarCallback(this, callback));
    }
}
