/*
 * Passes the fetched red pocket sum to the view's setRedPocketSum and shows a fetch-failure toast
 * on error. It clears presenter.sumRequest on completion, so a later load or destroy finds nothing
 * to cancel.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.RedPocketSum;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class RedPocketSumCallback extends RequestCallback<RedPocketSum> {

    final RedPocketSumPresenter presenter;

    RedPocketSumCallback(RedPocketSumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.sumRequest = null;
    }

    @Override
    public void onSuccess(RedPocketSum value) {
        presenter.view.setRedPocketSum(value);
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), throwable);
    }
}
