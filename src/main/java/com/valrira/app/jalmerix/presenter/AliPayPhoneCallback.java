/*
 * Handles the phone recharge apply response from OrderPayPresenter.requestPhonePay through the
 * Alipay path. The bean goes to view.showAliPay, and an error sets status 5 with a toast.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.AliPayApplyBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class AliPayPhoneCallback extends RequestCallback<AliPayApplyBean> {
    final OrderPayPresenter presenter;

    AliPayPhoneCallback(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // Phone recharge shares aliPayApplyCall with the VIP and plan requests, so this clears
        // that shared field.
        presenter.aliPayApplyCall = null;
    }

    @Override
    public void onSuccess(AliPayApplyBean aliPayApplyBean) {
        presenter.view.showAliPay(aliPayApplyBean);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.setStatus(5);

        ToastUtil.showOperationFailure(presenter.view.getContext(), e);
    }
}
