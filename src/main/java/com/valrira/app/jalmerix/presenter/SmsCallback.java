/*
 * Receives the reply to PasswordResetPresenter's SMS-code request. Code 0 sets the view status to
 * 20, any other code shows a short toast and errors show a fetch-failure toast. When the request
 * ends, smsCall is cleared.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.jalmerix.api.bean.SmsResultBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class SmsCallback extends RequestCallback<SmsResultBean> {
    final PasswordResetPresenter presenter;

    SmsCallback(PasswordResetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.smsCall = null;
    }

    @Override
    public void onSuccess(SmsResultBean smsResultBean) {
        if (smsResultBean.code == 0) {
            presenter.view.setStatus(20);
        } else {
            ToastUtil.showToast(presenter.view.getContext(),
                    "获取验证码失败，请稍后再试", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), e);
    }
}
