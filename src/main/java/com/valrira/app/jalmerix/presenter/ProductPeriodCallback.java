/*
 * Handles the slug lookup from ProductDetailPresenter.loadProductById: success hands the product's
 * productPeriodId to view.showError, error shows a fetch-failure toast, and completion clears
 * productIdRequest.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.util.ToastUtil;

class ProductPeriodCallback extends com.valrira.app.jalmerix.common.RequestCallback<ProductBean> {
    final ProductDetailPresenter presenter;

    ProductPeriodCallback(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // Once this is cleared, ProductDestroyHandler has nothing to cancel for this lookup.
        this.presenter.productIdRequest = null;
    }

    @Override
    public void onSuccess(ProductBean productBean) {
        this.presenter.view.showError(productBean.productPeriodId);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(this.presenter.view.getContext(), e);
    }
}
