/*
 * Handles the unbind request from UnbindWechatHandler. Success shows a toast, saves the returned
 * user and shows it again; error shows a fetch-failure toast; completion clears the settings
 * presenter's unbindRequest.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.UserBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.account.UserApi;
import com.valrira.app.jalmerix.util.ToastUtil;

class UnbindCallback extends RequestCallback<UserBean> {
    final UnbindWechatHandler presenter;
    final UserApi userStore;

    UnbindCallback(UnbindWechatHandler presenter, UserApi userStore) {
        this.presenter = presenter;
        this.userStore = userStore;
    }

    @Override
    public void onComplete() {
        this.presenter.presenter.unbindRequest = null;
    }

    @Override
    public void onSuccess(UserBean userBean) {
        ToastUtil.showToast(this.presenter.view.getContext(), "解绑成功", 1);
        // The user is saved before showUser runs, so the settings screen reads the updated user.
        this.userStore.saveUser(userBean);
        this.presenter.presenter.showUser();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(this.presenter.view.getContext(), e);
    }
}
