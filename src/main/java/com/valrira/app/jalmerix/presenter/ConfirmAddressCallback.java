/*
 * Receives the outcome of the confirm-address request: completion clears the presenter's handle so
 * a later call will not cancel a finished request, success tells the view to show loading, and
 * failure shows a toast built from the error.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ResultBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class ConfirmAddressCallback extends RequestCallback<ResultBean> {

    final ConfirmAddressPresenter presenter;

    ConfirmAddressCallback(ConfirmAddressPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.confirmRequest = null;
    }

    @Override
    public void onSuccess(ResultBean data) {
        presenter.view.showLoading();
    }

    @Override
    public void onError(Throwable error) {
        ToastUtil.showOperationFailure(presenter.view.getContext(), error);
    }
}
