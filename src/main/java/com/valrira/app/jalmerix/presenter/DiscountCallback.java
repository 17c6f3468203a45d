/*
 * Receives the discount for the chosen red pocket, requested by OrderPayPresenter.loadDiscount,
 * and passes it to view.setDiscount. An error only shows a fetch-failure toast.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.DiscountInfo;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class DiscountCallback extends RequestCallback<DiscountInfo> {
    final OrderPayPresenter presenter;

    DiscountCallback(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // Frees discountCall so the next loadDiscount has nothing to cancel.
        presenter.discountCall = null;
    }

    @Override
    public void onSuccess(DiscountInfo discountInfo) {
        presenter.view.setDiscount(discountInfo);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), e);
    }
}
