/*
 * Handles the reply to the nickname change. Code 0 starts the user sync with NicknameSaveCallback;
 * any other code shows the server's message. The repository passed in is the same one that sent
 * the change.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.jalmerix.api.bean.ResultBean;
import com.valrira.app.jalmerix.account.UserApi;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class NicknameUpdateCallback extends RequestCallback<ResultBean> {
    NicknameUpdateCallback(NicknamePresenter presenter, UserApi repository) {
        this.presenter = presenter;
        this.repository = repository;
    }

    final NicknamePresenter presenter;
    final UserApi repository;

    @Override
    public void onComplete() {
        presenter.nicknameTask = null;
    }

    @Override
    public void onSuccess(ResultBean result) {
        if (result.code == 0) {
            // The sync handle is stored before execute, so NicknameDestroyListener can cancel it
            // while it runs.
            presenter.saveTask = repository.syncCurrentUser();
            presenter.saveTask.execute(new NicknameSaveCallback(this));
        } else {
            ToastUtil.showToast(presenter.view.getContext(), result.msg, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onError(Throwable t) {
        ToastUtil.showOperationFailure(presenter.view.getContext(), t);
    }
}
