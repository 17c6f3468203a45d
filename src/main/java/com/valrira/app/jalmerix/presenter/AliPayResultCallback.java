/*
 * Handles the response to the coin-pay request that OrderPayPresenter.requestShoppingPay sends
 * when coinPay is above zero. A result code of 0 sets status 6; any other code, or an error, sets
 * status 3.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.AliPayResultBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class AliPayResultCallback extends RequestCallback<AliPayResultBean> {
    final OrderPayPresenter presenter;

    AliPayResultCallback(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // Frees aliPayResultCall so a later shopping payment starts without cancelling anything.
        presenter.aliPayResultCall = null;
    }

    @Override
    public void onSuccess(AliPayResultBean data) {

        if (data.code == 0) {
            presenter.view.setStatus(6);
        }
        else {
            presenter.view.setStatus(3);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.setStatus(3);
        ToastUtil.showOperationFailure(presenter.view.getContext(), e);
    }
}
