/*
 * Handles the discount returned after unlocking the order group's red pocket: success passes it to
 * setDiscount, and completion clears presenter.unlockRequest.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.DiscountInfo;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class UnlockRedPocketCallback extends RequestCallback<DiscountInfo> {

    final RedPocketPresenter presenter;

    UnlockRedPocketCallback(RedPocketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.unlockRequest = null;
    }

    @Override
    public void onSuccess(DiscountInfo value) {
        presenter.view.setDiscount(value);
    }

    @Override
    public void onError(Throwable throwable) {
        // On failure, the view's discount is cleared with null before the toast is shown.
        presenter.view.setDiscount((DiscountInfo) null);
        ToastUtil.showFetchFailure(presenter.view.getContext(), throwable);
    }
}
