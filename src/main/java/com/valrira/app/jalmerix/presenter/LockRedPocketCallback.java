/*
 * Receives the discount computed after a red pocket is locked. Success passes it to the view's
 * setDiscount, failure shows a fetch-failure toast, and completion clears presenter.lockRequest so
 * later locks start fresh.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.DiscountInfo;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class LockRedPocketCallback extends RequestCallback<DiscountInfo> {

    final RedPocketPresenter presenter;

    LockRedPocketCallback(RedPocketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.lockRequest = null;
    }

    @Override
    public void onSuccess(DiscountInfo value) {
        presenter.view.setDiscount(value);
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), throwable);
    }
}
