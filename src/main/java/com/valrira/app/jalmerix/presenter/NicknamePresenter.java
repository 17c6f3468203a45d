/*
 * Changes a user's nickname in two chained requests. saveNickname sends the change, then
 * NicknameUpdateCallback syncs the current user through saveTask. Both handles are shared with the
 * callbacks, which null them on completion, and with the destroy listener, which cancels them.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ResultBean;
import com.valrira.app.jalmerix.account.UserApi;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.callback.RefreshView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

public class NicknamePresenter {

    public NicknamePresenter(RefreshView view) {
        this.view = view;
        view.addEventListener("modify_nickname", new ModifyNicknameListener(this));
        view.addEventListener("view_destroy", new NicknameDestroyListener(this));
    }

    RefreshView view;
    RequestHandle<ResultBean> nicknameTask;
    RequestHandle<Void> saveTask;

    final void saveNickname(String userId, String param) {
        if (nicknameTask != null) {
            nicknameTask.cancel();
        }
        UserApi repository = new UserRepository();
        nicknameTask = repository.modifyNickname(userId, param);
        // The same repository instance is handed to the callback, which uses it for the follow-up
        // sync.
        nicknameTask.execute(CallbackWrapper.wrapCallback(view.getContext(), new NicknameUpdateCallback(this, repository)));
    }
}
