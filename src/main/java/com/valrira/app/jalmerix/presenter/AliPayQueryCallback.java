/*
 * Turns the server's verification of a payment result into a view status, using the client-side
 * response code as a fallback. A server code of 0 gives status 6. Otherwise a client code of 0
 * gives status 7, and any other code gives status 1.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.AliPayResponseBean;
import com.jalmerix.api.bean.AliPayResultBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class AliPayQueryCallback extends RequestCallback<AliPayResultBean> {
    final OrderPayPresenter presenter;
    /**
     * Client-side result built by AliPayResultListener or WechatResultListener; its code is 0 when
     * the payment SDK reported success.
     */
    final AliPayResponseBean response;

    AliPayQueryCallback(OrderPayPresenter presenter, AliPayResponseBean response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public void onComplete() {
        presenter.aliPayQueryCall = null;
    }

    @Override
    public void onSuccess(AliPayResultBean payResult) {
        if (payResult.code == 0) {
            presenter.view.setStatus(6);
        }
        else {
            if (response.code == 0) {
                presenter.view.setStatus(7);
            }
            else {
                presenter.view.setStatus(1);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed query falls back on the client code alone. For example, code 0 gives status 7,
        // and code 1000 from an unparsable status gives status 1.
        if (response.code == 0) {
            presenter.view.setStatus(7);
        }
        else {
            presenter.view.setStatus(1);
        }


        ToastUtil.showOperationFailure(presenter.view.getContext(), e);
    }
}
