/*
 * Handles the reply to binding a phone by user id. Code 0 goes on to sync the user, code 102 asks
 * whether to force the binding, and any other code shows a failure toast. Clearing bindByIdTask on
 * completion lets the next request start without cancelling a finished one.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ResultBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.ui.component.JalmerixAlertDialog;
import com.valrira.app.jalmerix.util.ToastUtil;

class BindCodeCallback extends RequestCallback<ResultBean> {
    BindCodeCallback(PhoneBindPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    final PhoneBindPresenter presenter;
    final String phone;

    @Override
    public void onComplete() {
        presenter.bindByIdTask = null;
    }

    @Override
    public void onSuccess(ResultBean result) {
        if (result.code == 0) {
            presenter.confirmBinding(phone);
        } else {
            // The dialog reuses the presenter's tip text and title; confirming it calls
            // loadUserInfo through BindCodeDialogListener.
            if (result.code == 102) {
                JalmerixAlertDialog dialog = new JalmerixAlertDialog(presenter.view.getContext(), false,
                        presenter.tipMessage, presenter.tipTitle, "取消", "绑定手机", new BindCodeDialogListener(this));
                dialog.show();
            } else {
                // A duration of 1 is the value of Toast.LENGTH_LONG.
                ToastUtil.showToast(presenter.view.getContext(), "绑定失败", 1);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        ToastUtil.showOperationFailure(presenter.view.getContext(), t);
    }
}
