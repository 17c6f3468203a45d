/*
 * Receives one page of home products for HomePresenter. The page number, stored as position, sets
 * the boolean passed to the view, and the end of the request updates the shared load state.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class ProductsCallback extends RequestCallback<List<ProductBean>> {
    final HomePresenter presenter;
    final int position;

    ProductsCallback(HomePresenter presenter, int page) {
        this.presenter = presenter;
        position = page;
    }

    @Override
    public void onComplete() {
        // Marked as loaded in onComplete, so the loading check does not depend on onSuccess.
        presenter.productsLoaded = true;
        presenter.productsCall = null;
        presenter.checkLoadFinished();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), e);
    }

    @Override
    public void onSuccess(List<ProductBean> productBeen) {
        // Tab switches and reloads request page 1 and pass true, while a load-more for page 3
        // passes false.
        presenter.view.setProducts(productBeen, position == 1);
    }
}
