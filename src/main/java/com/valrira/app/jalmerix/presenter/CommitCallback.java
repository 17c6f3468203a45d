/*
 * Receives the reply to PasswordResetPresenter's reset request. It clears the presenter's
 * commitCall handle when the request ends and turns the server's result code into either the
 * view's loading state or a toast.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.jalmerix.api.bean.ResultBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

/**
 * Result of resetPassword. Codes 0, 101 and 105 get their own handling, and any other code
 * shows a generic failure.
 */
class CommitCallback extends RequestCallback<ResultBean> {
    final PasswordResetPresenter presenter;

    CommitCallback(PasswordResetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.commitCall = null;
    }

    @Override
    public void onSuccess(ResultBean resultBean) {
        // Code 0 is the only success path, and it calls showLoading instead of showing a message.
        if (resultBean.code == 0) {
            presenter.view.showLoading();
        } else if (resultBean.code == 101) {
            ToastUtil.showToast(presenter.view.getContext(), "验证码错误，请重新输入", Toast.LENGTH_LONG);
        } else if (resultBean.code == 105) {
            ToastUtil.showToast(presenter.view.getContext(), "该手机号未注册", Toast.LENGTH_LONG);
        } else {
            ToastUtil.showToast(presenter.view.getContext(), "操作失败", Toast.LENGTH_LONG);
        }
    }

    /**
     * Request or parsing errors arrive here instead of onSuccess and get the generic
     * operation-failure toast.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtil.showOperationFailure(presenter.view.getContext(), e);
    }
}
