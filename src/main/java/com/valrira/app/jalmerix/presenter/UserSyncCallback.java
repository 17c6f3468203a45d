/*
 * Handles the user sync from UserInfoPresenter.loadUser. Success shows the stored user again
 * through showCachedUser, which reads it anew from UserRepository; failure shows a fetch-failure
 * toast.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.util.ToastUtil;

class UserSyncCallback extends com.valrira.app.jalmerix.common.RequestCallback<Void> {
    final UserInfoPresenter presenter;

    UserSyncCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(this.presenter.view.getContext(), e);
    }

    @Override
    public void onSuccess(Void aVoid) {
        this.presenter.showCachedUser();
    }
}
