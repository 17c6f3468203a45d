/*
 * Handles the product-buy apply response that requestShoppingPay requests when coinPay is zero and
 * payWay is 1. The response goes to view.showAliPay, and an error sets status 5 with a toast.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ProductBuyApplyResponse;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class ProductBuyCallback extends RequestCallback<ProductBuyApplyResponse> {
    final OrderPayPresenter presenter;

    ProductBuyCallback(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // Frees productBuyCall for the next shopping payment.
        presenter.productBuyCall = null;
    }

    @Override
    public void onSuccess(ProductBuyApplyResponse response) {
        presenter.view.showAliPay(response);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.setStatus(5);
        ToastUtil.showOperationFailure(presenter.view.getContext(), e);
    }
}
