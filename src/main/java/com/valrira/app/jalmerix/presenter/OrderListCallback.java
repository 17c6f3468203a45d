/*
 * Handles the result of one order-page request for OrderListPresenter. Success and error both turn
 * off the view's loading indicator, and completion clears the presenter's listCall handle.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ProductOrderBean;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class OrderListCallback extends com.valrira.app.jalmerix.common.RequestCallback<List<ProductOrderBean>> {
    final OrderListPresenter presenter;
    final int pageNumber;

    OrderListCallback(OrderListPresenter presenter, int pageNumber) {
        this.presenter = presenter;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(this.presenter.view.getContext(), e);
        this.presenter.view.setLoading(false);
    }

    @Override
    public void onComplete() {
        this.presenter.listCall = null;
    }

    @Override
    public void onSuccess(List<ProductOrderBean> orderBeans) {
        // The flag is true only for pageNumber 1; page 3, for example, gives false.
        this.presenter.view.setOrders(orderBeans, pageNumber == 1);
        this.presenter.view.setLoading(false);
    }
}
