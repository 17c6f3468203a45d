/*
 * Handles the WeChat apply response for a shopping order, which requestShoppingPay requests when
 * coinPay is zero and payWay is not 1. It shows the bean through view.showWechatPay, or sets
 * status 5 with a toast.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.WechatPayApplyBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class WechatPayRetryCallback extends RequestCallback<WechatPayApplyBean> {

    final OrderPayPresenter presenter;

    WechatPayRetryCallback(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // Clears the wechatPayApplyCall slot that WechatPayCallback also uses.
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
