/*
 * Receives the change-password reply. Code 0 calls the view's showSucceeded, any other code shows
 * a short failure toast and errors show the operation-failure toast. When the request ends it
 * clears PasswordPresenter's passwordCall, so the destroy handler skips it.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.jalmerix.api.bean.ResultBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class PasswordCallback extends RequestCallback<ResultBean> {
    final PasswordPresenter presenter;

    PasswordCallback(PasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.passwordCall = null;
    }

    @Override
    public void onSuccess(ResultBean resultBean) {
        if (resultBean.code == 0) {
            presenter.view.showSucceeded();
        } else {
            ToastUtil.showToast(presenter.view.getContext(), "修改失败", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showOperationFailure(presenter.view.getContext(), e);
    }
}
