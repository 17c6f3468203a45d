/*
 * Handles the WeChat apply response for a recharge item from requestPayByChannel with payWay 2.
 * The bean goes to view.showWechatPay, and an error sets status 5 with a toast.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.WechatPayApplyBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class WechatPayCallback extends RequestCallback<WechatPayApplyBean> {

    final OrderPayPresenter presenter;

    WechatPayCallback(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // Clears wechatPayApplyCall, the slot this request shares with WechatPayRetryCallback's
        // request.
        presenter.wechatPayApplyCall = null;
    }

    @Override
    public void onSuccess(WechatPayApplyBean wechatPayApplyBean) {
        presenter.view.showWechatPay(wechatPayApplyBean);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.setStatus(5);
        ToastUtil.showOperationFailure(presenter.view.getContext(), e);
    }
}
