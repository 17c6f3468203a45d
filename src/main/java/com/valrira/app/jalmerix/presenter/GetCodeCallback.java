/*
 * Handles the reply to a verification-code SMS request. Code 0 moves the view to status 20, and
 * any other code shows a retry toast. Request errors show the fetch-failure toast, and onComplete
 * clears the presenter's codeTask.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.jalmerix.api.bean.SmsResultBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class GetCodeCallback extends RequestCallback<SmsResultBean> {
    GetCodeCallback(GetCodeListener listener) {
        this.parent = listener;
    }

    final GetCodeListener parent;

    @Override
    public void onComplete() {
        parent.presenter.codeTask = null;
    }

    @Override
    public void onSuccess(SmsResultBean result) {
        if (result.code == 0) {
            parent.presenter.view.setStatus(20);
        } else {
            ToastUtil.showToast(parent.presenter.view.getContext(), "获取验证码失败，请稍后再试", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(Throwable error) {
        ToastUtil.showFetchFailure(parent.presenter.view.getContext(), error);
    }
}
