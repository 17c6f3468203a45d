/*
 * Receives the outcome of the confirm-received request: completion clears the presenter's
 * receivedRequest so the next call starts fresh, success asks the view to save its address, and
 * failure shows an operation-failure toast from the error.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ResultBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class ConfirmReceivedCallback extends RequestCallback<ResultBean> {

    final ConfirmAddressPresenter presenter;

    ConfirmReceivedCallback(ConfirmAddressPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.receivedRequest = null;
    }

    @Override
    public void onSuccess(ResultBean data) {
        presenter.view.saveAddress();
    }

    @Override
    public void onError(Throwable error) {
        ToastUtil.showOperationFailure(presenter.view.getContext(), error);
    }
}
